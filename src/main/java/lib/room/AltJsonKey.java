package lib.room;

import androidx.room.RoomDatabase;

import lib.sqlite.db.SqlStatement;

/** Room's EntityDeletionOrUpdateAdapter under the name the generated battery DAO uses: binds an entity's key to the shared delete statement. */
public abstract class AltJsonKey<T> extends SharedStatement {
    public AltJsonKey(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(SqlStatement statement, T entity);
}
