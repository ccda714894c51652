/*
 * Room DAO implementation that runs a one-argument query keyed by a cache key and maps the first
 * row, if any, to a PageSummary. The database first checks that the call is not made inside a
 * suspending transaction. The cursor and the pooled statement are released in finally on every
 * path, including when mapping throws.
 */
package app.client.core.cache.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.cache.model.PageSummary;
import app.util.text.codec.core.StringDecoder;

public final class RecordDao_Impl implements RecordDao {
    public final RoomDatabase database;

    public RecordDao_Impl(RoomDatabase database) {
        this.database = database;
    }

    // 按键查询第一条记录，没有结果时返回 null
    @Override
    public PageSummary lookup(String cacheKey) {
        oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 145);
        // Acquired with one bind slot to match the single bindString below. Pooled statements must
        // be released after use.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, 75), 1);
        statement.bindString(1, cacheKey);
        database.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory, so it stays open until the finally
        // block closes it.
        Cursor cursor = DBUtil.query(database, statement, false, null);
        PageSummary result;
        try {
            // Column indexes are looked up by name once, before the row is read.
            int longColumn = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.o0000O(cursor,
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 31));
            int intColumn = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.o0000O(cursor,
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 152));
            int firstTextColumn = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.o0000O(cursor,
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 199));
            int secondTextColumn = oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.o0000O(cursor,
                    oOOOOoO0.oO0oo.o0O0Oooo.o0oOo.oO0O00o.oO0oOO00(new byte[]{}, 68));
            // Any rows after the first are ignored.
            if (cursor.moveToFirst()) {
                // Each column is null-checked first because getLong and getInt return 0 for SQL
                // NULL. A NULL value stays null here instead of becoming 0.
                Long longValue = cursor.isNull(longColumn) ? null : Long.valueOf(cursor.getLong(longColumn));
                Integer intValue = cursor.isNull(intColumn) ? null : Integer.valueOf(cursor.getInt(intColumn));
                String firstText = cursor.isNull(firstTextColumn) ? null : cursor.getString(firstTextColumn);
                String secondText = cursor.isNull(secondTextColumn) ? null : cursor.getString(secondTextColumn);
                result = new PageSummary(longValue, intValue, firstText, secondText);
            } else {
                result = null;
            }
        } finally {
            cursor.close();
            statement.release();
        }
        return result;
    }
}
