package o00OOooo.oo0o0Oo0.oo00OoO0;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A table of a database: its name, columns, foreign keys and indices; two are equal when they describe the same
 * table (the schema check of a generated database compares the expected one with the one found).
 */
public final class oo0ooO {

    private final TableInfo info;

    public oo0ooO(String name, Map<String, oooOOOO0> columns, Set<oO0Oo00> foreignKeys, Set<oo0ooO_2> indices) {
        Map<String, TableInfo.Column> tableColumns = new HashMap<>();
        for (Map.Entry<String, oooOOOO0> entry : columns.entrySet()) {
            tableColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<TableInfo.ForeignKey> tableForeignKeys = new HashSet<>();
        for (oO0Oo00 foreignKey : foreignKeys) {
            tableForeignKeys.add(foreignKey.foreignKey);
        }
        Set<TableInfo.Index> tableIndices = new HashSet<>();
        for (oo0ooO_2 index : indices) {
            tableIndices.add(index.index);
        }
        info = new TableInfo(name, tableColumns, tableForeignKeys, tableIndices);
    }

    private oo0ooO(TableInfo info) {
        this.info = info;
    }

    /** The table {@code name} as found in {@code database}. */
    public static oo0ooO oooOOOO0(SupportSQLiteDatabase database, String name) {
        return new oo0ooO(TableInfo.read(database, name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof oo0ooO && info.equals(((oo0ooO) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** A column: name, SQL type, NOT NULL, position in the primary key (0: none), default and where it came from. */
    public static final class oooOOOO0 {

        final TableInfo.Column column;

        public oooOOOO0(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
                int createdFrom) {
            column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** A foreign key of a table. */
    public static final class oO0Oo00 {

        final TableInfo.ForeignKey foreignKey;

        oO0Oo00(TableInfo.ForeignKey foreignKey) {
            this.foreignKey = foreignKey;
        }
    }

    /** An index of a table. */
    public static final class oo0ooO_2 {

        final TableInfo.Index index;

        oo0ooO_2(TableInfo.Index index) {
            this.index = index;
        }

        /** The index {@code name} over {@code columns} (ascending), unique or not. */
        public oo0ooO_2(String name, boolean unique, java.util.List<String> columns) {
            this(new TableInfo.Index(name, unique, columns, java.util.Collections.nCopies(columns.size(), "ASC")));
        }
    }
}
