package lib.room.util;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Room's TableInfo (a table's columns, foreign keys and indices, as declared or as read from the
 * database) under the name the generated gallery database uses; equality and text are Room's.
 */
public final class TableInfo {
    private final androidx.room.util.TableInfo info;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        Map<String, androidx.room.util.TableInfo.Column> roomColumns = new HashMap<>();
        for (Map.Entry<String, Column> entry : columns.entrySet()) {
            roomColumns.put(entry.getKey(), entry.getValue().column);
        }
        Set<androidx.room.util.TableInfo.ForeignKey> roomKeys = new HashSet<>();
        for (ForeignKey key : foreignKeys) {
            roomKeys.add(key.key);
        }
        Set<androidx.room.util.TableInfo.Index> roomIndices = new HashSet<>();
        for (Index index : indices) {
            roomIndices.add(index.index);
        }
        this.info = new androidx.room.util.TableInfo(name, roomColumns, roomKeys, roomIndices);
    }

    private TableInfo(androidx.room.util.TableInfo info) {
        this.info = info;
    }

    public static TableInfo read(SupportSQLiteDatabase database, String tableName) {
        return new TableInfo(androidx.room.util.TableInfo.read(database, tableName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TableInfo && info.equals(((TableInfo) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class Column {
        final androidx.room.util.TableInfo.Column column;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.column = new androidx.room.util.TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    public static final class ForeignKey {
        final androidx.room.util.TableInfo.ForeignKey key;

        public ForeignKey(androidx.room.util.TableInfo.ForeignKey key) {
            this.key = key;
        }
    }

    public static final class Index {
        final androidx.room.util.TableInfo.Index index;

        public Index(androidx.room.util.TableInfo.Index index) {
            this.index = index;
        }
    }
}
