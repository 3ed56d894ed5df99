package lib.room;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

/** Room's InvalidationTracker under the name the generated gallery database uses. */
public class SceneListenerFifteen extends InvalidationTracker {
    public SceneListenerFifteen(RoomDatabase database, Map<String, String> shadowTablesMap,
                                Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
