package lib.room;

import androidx.room.RoomDatabase;

import lib.sqlite.db.SupportSQLiteStatement;

/** Room's EntityInsertionAdapter under the name the generated gallery DAO uses: binds an entity to the shared insert statement. */
public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SupportSQLiteStatement statement, T entity);
}
