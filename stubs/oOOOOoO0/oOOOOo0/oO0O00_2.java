// Stand-in for androidx.room.RoomDatabase under its renamed name: createOpenHelper takes the renamed configuration,
// getOpenHelper/getInvalidationTracker give the renamed types. oO0O00_2.oOOo0Oo is RoomDatabase.Callback (oO0O00o = onOpen).
package oOOOOoO0.oOOOOo0;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import oOOOOoO0.oOoo0.oO0O00o.o00o0O;

public abstract class oO0O00_2 extends RoomDatabase {
    protected abstract o00o0O createOpenHelper(oO0oo_2 configuration);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        return createOpenHelper(new oO0oo_2(configuration));
    }

    @Override
    public o00o0O getOpenHelper() { return (o00o0O) super.getOpenHelper(); }

    @Override
    public oO0oO00o_2 getInvalidationTracker() { return (oO0oO00o_2) super.getInvalidationTracker(); }

    public abstract static class oOOo0Oo extends RoomDatabase.Callback {
        public void oO0O00o(SupportSQLiteDatabase db) { onOpen(db); }
    }
}
