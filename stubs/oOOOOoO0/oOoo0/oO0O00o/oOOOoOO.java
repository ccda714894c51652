// Stand-in for androidx.sqlite.db.SupportSQLiteStatement under its renamed name (oOOoooo0 = bindLong,
// o00O0o00 = bindNull, oOOOOoO0 = bindString, oo0Oo00O = executeInsert, o0ooo0o0 = executeUpdateDelete).
package oOOOOoO0.oOoo0.oO0O00o;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface oOOOoOO extends SupportSQLiteStatement {
    default void oOOoooo0(int index, long value) { bindLong(index, value); }

    default void o00O0o00(int index) { bindNull(index); }

    default void oOOOOoO0(int index, String value) { bindString(index, value); }

    default long oo0Oo00O() { return executeInsert(); }

    default int o0ooo0o0() { return executeUpdateDelete(); }

    static oOOOoOO of(SupportSQLiteStatement statement) { return oOOo0Oo.lend(oOOOoOO.class, statement); }
}
