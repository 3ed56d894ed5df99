package lib.room;

import androidx.room.RoomDatabase;

import lib.sqlite.db.SqlStatement;

/** Room's EntityInsertionAdapter under the name the generated battery DAO uses: binds each entity to the shared insert statement and runs it. */
public abstract class InsertionAdapter<T> extends SharedStatement {
    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, T entity);

    public final void insert(T[] entities) {
        SqlStatement stmt = acquire();
        try {
            for (T entity : entities) {
                bind(stmt, entity);
                stmt.executeInsert();
            }
        } finally {
            release(stmt);
        }
    }
}
