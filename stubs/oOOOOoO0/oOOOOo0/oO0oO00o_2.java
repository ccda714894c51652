// Stand-in for androidx.room.InvalidationTracker under its renamed name (oOOo0Oo = createLiveData).
package oOOOOoO0.oOOOOo0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import oOOOOoO0.oO0O00.oO00O00O;

public class oO0oO00o_2 extends InvalidationTracker {
    public oO0oO00o_2(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        super(database, shadowTables, viewTables, tables);
    }

    public <T> oO00O00O<T> oOOo0Oo(String[] tables, boolean inTransaction, Callable<T> query) {
        return new oO00O00O<>(createLiveData(tables, inTransaction, query));
    }
}
