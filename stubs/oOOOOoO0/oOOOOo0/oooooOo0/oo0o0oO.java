// Stand-in for androidx.room.util.TableInfo (final in the library) under its renamed name (static oO0O00o = read);
// nested oO0O00o = Column, oOOo0Oo = ForeignKey, oo0o0oO_2 = Index. Each holds the library object and compares by it.
package oOOOOoO0.oOOOOo0.oooooOo0;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class oo0o0oO {
    public final TableInfo info;

    private oo0o0oO(TableInfo info) { this.info = info; }

    public oo0o0oO(String name, Map<String, oO0O00o> columns, Set<oOOo0Oo> foreignKeys, Set<oo0o0oO_2> indices) {
        Map<String, TableInfo.Column> c = new HashMap<>();
        for (Map.Entry<String, oO0O00o> e : columns.entrySet()) c.put(e.getKey(), e.getValue().column);
        Set<TableInfo.ForeignKey> f = new HashSet<>();
        for (oOOo0Oo k : foreignKeys) f.add(k.foreignKey);
        Set<TableInfo.Index> i = new HashSet<>();
        for (oo0o0oO_2 k : indices) i.add(k.index);
        info = new TableInfo(name, c, f, i);
    }

    public static oo0o0oO oO0O00o(SupportSQLiteDatabase db, String tableName) { return new oo0o0oO(TableInfo.read(db, tableName)); }

    @Override public boolean equals(Object o) { return o instanceof oo0o0oO && info.equals(((oo0o0oO) o).info); }
    @Override public int hashCode() { return info.hashCode(); }
    @Override public String toString() { return info.toString(); }

    public static class oO0O00o {
        public final TableInfo.Column column;

        public oO0O00o(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static class oOOo0Oo {
        public final TableInfo.ForeignKey foreignKey;

        public oOOo0Oo(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }
    }

    public static class oo0o0oO_2 {
        public final TableInfo.Index index;

        public oo0o0oO_2(String name, boolean unique, List<String> columns) { index = new TableInfo.Index(name, unique, columns); }
    }
}
