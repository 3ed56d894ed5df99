package lib.room;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import lib.sqlite.db.SqlStatement;

/**
 * Room's SharedSQLiteStatement under the names the generated battery DAO (PageDaoImpl) uses: one
 * compiled statement is kept and lent out ({@link #statement}, {@link #lock}); a caller that finds it
 * lent gets a new one.
 */
public abstract class SharedStatement {
    public final AtomicBoolean lock = new AtomicBoolean(false);
    public volatile SqlStatement statement;
    private final RoomDatabase database;

    public SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    private SqlStatement createNewStatement() {
        return SqlStatement.wrap(database.compileStatement(createQuery()));
    }

    public SqlStatement acquire() {
        database.assertNotMainThread();
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = createNewStatement();
            }
            return statement;
        }
        return createNewStatement();
    }

    public void release(SqlStatement released) {
        if (released == statement) {
            lock.set(false);
        }
    }
}
