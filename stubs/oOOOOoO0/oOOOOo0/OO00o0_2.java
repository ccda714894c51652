// Stand-in for androidx.room.RoomOpenHelper under its renamed name. OO00o0_2.oO0O00o is RoomOpenHelper.Delegate
// (oOOo0Oo = dropAllTables, oO0O00o = createAllTables, o00o0O = onCreate, oo0o0oO = onOpen, o0Oo00o0 = onPostMigrate,
// oOOOoOO = onPreMigrate, o0O0Oooo = onValidateSchema); OO00o0_2.oOOo0Oo is RoomOpenHelper.ValidationResult.
package oOOOOoO0.oOOOOo0;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class OO00o0_2 extends RoomOpenHelper {
    public OO00o0_2(oO0oo_2 configuration, oO0O00o delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class oO0O00o extends RoomOpenHelper.Delegate {
        public oO0O00o(int version) { super(version); }

        public abstract void oOOo0Oo(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo db);
        public abstract void oO0O00o(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo db);
        public abstract void o00o0O(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo db);
        public abstract void oo0o0oO(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo db);
        /**
         * Both migration hooks, o0Oo00o0 for onPostMigrate and oOOOoOO for onPreMigrate, are
         * abstract in this stub, so each subclass must implement them; in Room's Delegate these
         * two have empty default bodies and can be left out.
         */
        public abstract void o0Oo00o0(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo db);
        public abstract void oOOOoOO(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo db);
        public abstract OO00o0_2.oOOo0Oo o0O0Oooo(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo db);

        @Override protected void dropAllTables(SupportSQLiteDatabase db) { oOOo0Oo(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo.of(db)); }
        @Override protected void createAllTables(SupportSQLiteDatabase db) { oO0O00o(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo.of(db)); }
        @Override protected void onCreate(SupportSQLiteDatabase db) { o00o0O(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo.of(db)); }
        @Override protected void onOpen(SupportSQLiteDatabase db) { oo0o0oO(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo.of(db)); }
        @Override protected void onPostMigrate(SupportSQLiteDatabase db) { o0Oo00o0(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo.of(db)); }
        @Override protected void onPreMigrate(SupportSQLiteDatabase db) { oOOOoOO(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo.of(db)); }
        @Override protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) { return o0O0Oooo(oOOOOoO0.oOoo0.oO0O00o.oOOo0Oo.of(db)); }
    }

    public static class oOOo0Oo extends RoomOpenHelper.ValidationResult {
        public oOOo0Oo(boolean isValid, String expectedFoundMsg) { super(isValid, expectedFoundMsg); }
    }
}
