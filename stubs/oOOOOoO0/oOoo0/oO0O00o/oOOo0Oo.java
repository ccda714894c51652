// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under its renamed name (oO0oo = execSQL,
// oO00o00o = inTransaction); of(...) lends a library database this type, handing every call on to it.
package oOOOOoO0.oOoo0.oO0O00o;

import androidx.sqlite.db.SupportSQLiteDatabase;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public interface oOOo0Oo extends SupportSQLiteDatabase {
    default void oO0oo(String sql) { execSQL(sql); }

    default boolean oO00o00o() { return inTransaction(); }

    static oOOo0Oo of(SupportSQLiteDatabase db) {
        return db instanceof oOOo0Oo ? (oOOo0Oo) db : lend(oOOo0Oo.class, db);
    }

    /** A proxy of the renamed interface: its own default members run as written, the rest go to the target. */
    static <T> T lend(Class<T> type, Object target) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            if (method.isDefault()) return InvocationHandler.invokeDefault(proxy, method, args);
            try {
                return method.invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }));
    }
}
