// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper under its renamed name (oO0oOO00 = getWritableDatabase);
// wraps the helper the library's factory makes. o00o0O.oOOo0Oo is its Configuration, o00o0O.Factory its Factory.
package oOOOOoO0.oOoo0.oO0O00o;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class o00o0O implements SupportSQLiteOpenHelper {
    private final SupportSQLiteOpenHelper helper;

    public o00o0O(SupportSQLiteOpenHelper helper) { this.helper = helper; }

    /**
     * Each call wraps the helper's database in a new proxy of the renamed type that hands calls on
     * to it, so callers get a different object from the one the library's helper returns.
     */
    public oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo oO0oOO00() { return oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo.of(helper.getWritableDatabase()); }

    @Override public String getDatabaseName() { return helper.getDatabaseName(); }
    @Override public void setWriteAheadLoggingEnabled(boolean enabled) { helper.setWriteAheadLoggingEnabled(enabled); }
    @Override public SupportSQLiteDatabase getWritableDatabase() { return oO0oOO00(); }
    @Override public SupportSQLiteDatabase getReadableDatabase() { return oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo.of(helper.getReadableDatabase()); }
    @Override public void close() { helper.close(); }

    public static class oOOo0Oo {
        public final Configuration configuration;

        public oOOo0Oo(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory) {
            configuration = Configuration.builder(context).name(name).callback(callback)
                    .noBackupDirectory(useNoBackupDirectory).build();
        }
    }

    public static class Factory {
        private final SupportSQLiteOpenHelper.Factory factory;

        public Factory(SupportSQLiteOpenHelper.Factory factory) { this.factory = factory; }

        public o00o0O oO0O00o(oOOo0Oo configuration) { return new o00o0O(factory.create(configuration.configuration)); }
    }
}
