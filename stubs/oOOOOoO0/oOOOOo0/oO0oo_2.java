// Stand-in for androidx.room.DatabaseConfiguration under its renamed name
// (oOOo0Oo = context, o00o0O = name, oO0O00o = sqliteOpenHelperFactory); built from the library's configuration.
package oOOOOoO0.oOOOOo0;

import android.content.Context;
import androidx.room.DatabaseConfiguration;
import oOOOOoO0.oOoo0.oO0O00o.o00o0O;

public class oO0oo_2 {
    public final DatabaseConfiguration configuration;
    public final Context oOOo0Oo;
    public final String o00o0O;
    public final o00o0O.Factory oO0O00o;

    public oO0oo_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        oOOo0Oo = configuration.context;
        o00o0O = configuration.name;
        oO0O00o = new o00o0O.Factory(configuration.sqliteOpenHelperFactory);
    }
}
