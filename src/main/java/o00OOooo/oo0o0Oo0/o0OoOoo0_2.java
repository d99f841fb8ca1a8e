package o00OOooo.oo0o0Oo0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/** Tells observers of a generated database which of its tables changed. */
public class o0OoOoo0_2 extends InvalidationTracker {

    public o0OoOoo0_2(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
