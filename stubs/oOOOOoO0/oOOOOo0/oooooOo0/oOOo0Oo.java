// Stand-in for androidx.room.util.DBUtil under its renamed name (oO0O00o = dropFtsSyncTriggers).
package oOOOOoO0.oOOOOo0.oooooOo0;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class oOOo0Oo {
    private oOOo0Oo() {}

    public static void oO0O00o(SupportSQLiteDatabase db) { DBUtil.dropFtsSyncTriggers(db); }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(db, query, maybeCopy, signal);
    }
}
