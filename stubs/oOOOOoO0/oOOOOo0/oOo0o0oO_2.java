// Stand-in for androidx.room.EntityInsertionAdapter under its renamed name (oo0o0oO = bind).
package oOOOOoO0.oOOOOo0;

import androidx.room.RoomDatabase;
import oOOOOoO0.oOoo0.oO0O00o.oOOOoOO;

public abstract class oOo0o0oO_2<T> extends oOOOOo0 {
    public oOo0o0oO_2(RoomDatabase database) { super(database); }

    public abstract void oo0o0oO(oOOOoOO statement, T entity);
}
