// Stand-in for androidx.room.RoomSQLiteQuery under its renamed name (oO000 = acquire, oOOOOoO0 = bindString);
// hands on to a pooled library query.
package oOOOOoO0.oOOOOo0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class oOOO0o_2 implements SupportSQLiteQuery {
    private final RoomSQLiteQuery query;

    private oOOO0o_2(RoomSQLiteQuery query) { this.query = query; }

    public static oOOO0o_2 oO000(String sql, int argumentCount) { return new oOOO0o_2(RoomSQLiteQuery.acquire(sql, argumentCount)); }

    public void oOOOOoO0(int index, String value) { query.bindString(index, value); }

    public void release() { query.release(); }

    @Override public String getSql() { return query.getSql(); }
    @Override public void bindTo(SupportSQLiteProgram statement) { query.bindTo(statement); }
    @Override public int getArgCount() { return query.getArgCount(); }
}
