// Stand-in for androidx.room.SharedSQLiteStatement under its renamed name, as its inlined callers see it
// (oOOo0Oo = createQuery, oO0O00o() = acquire, o00o0O(stmt) = release, field o00o0O = the shared statement,
// field oO0O00o_4 = its in-use flag). Compiles through the library's database.
package oOOOOoO0.oOOOOo0;

import androidx.room.RoomDatabase;
import java.util.concurrent.atomic.AtomicBoolean;
import oOOOOoO0.oOoo0.oO0O00o.oOOOoOO;

public abstract class oOOOOo0 {
    public final AtomicBoolean oO0O00o_4 = new AtomicBoolean(false);
    private final RoomDatabase database;
    public volatile oOOOoOO o00o0O;

    public oOOOOo0(RoomDatabase database) { this.database = database; }

    protected abstract String oOOo0Oo();

    public oOOOoOO oO0O00o() {
        database.assertNotMainThread();
        if (!oO0O00o_4.compareAndSet(false, true)) return compile();
        if (o00o0O == null) o00o0O = compile();
        return o00o0O;
    }

    public void o00o0O(oOOOoOO statement) {
        if (statement == o00o0O) oO0O00o_4.set(false);
    }

    private oOOOoOO compile() { return oOOOoOO.of(database.compileStatement(oOOo0Oo())); }
}
