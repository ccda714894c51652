// Stand-in for androidx.room.RoomSQLiteQuery under its renamed name: hands on to the served Room query.
package support.persistence;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class MiniTileBinding implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private MiniTileBinding(RoomSQLiteQuery query) { this.query = query; }

    public static MiniTileBinding acquire(String sql, int argCount) {
        return new MiniTileBinding(RoomSQLiteQuery.acquire(sql, argCount));
    }

    public void bindString(int index, String value) { query.bindString(index, value); }

    public void bindLong(int index, long value) { query.bindLong(index, value); }

    public void release() { query.release(); }

    @Override public String getSql() { return query.getSql(); }

    @Override public void bindTo(SupportSQLiteProgram statement) { query.bindTo(statement); }

    @Override public int getArgCount() { return query.getArgCount(); }
}
