// Stand-in for androidx.room.util.ViewInfo (final in the library) under its renamed name (static oO0O00o = read);
// holds the library object and compares by it.
package oOOOOoO0.oOOOOo0.oooooOo0;

import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class o0Oo00o0_2 {
    public final ViewInfo info;

    private o0Oo00o0_2(ViewInfo info) { this.info = info; }

    public o0Oo00o0_2(String name, String sql) { info = new ViewInfo(name, sql); }

    public static o0Oo00o0_2 oO0O00o(SupportSQLiteDatabase db, String viewName) { return new o0Oo00o0_2(ViewInfo.read(db, viewName)); }

    @Override public boolean equals(Object o) { return o instanceof o0Oo00o0_2 && info.equals(((o0Oo00o0_2) o).info); }
    @Override public int hashCode() { return info.hashCode(); }
    @Override public String toString() { return info.toString(); }
}
