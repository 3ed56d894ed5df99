package lib.room;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import lib.sqlite.db.SupportSQLiteStatement;

/**
 * Room's SharedSQLiteStatement under the name the generated gallery DAO uses: one compiled statement
 * is kept and lent out ({@link #mStmt}, {@link #mLock}); a caller that finds it lent gets a new one.
 */
public abstract class SharedSQLiteStatement {
    public final AtomicBoolean mLock = new AtomicBoolean(false);
    public volatile SupportSQLiteStatement mStmt;
    private final RoomDatabase mDatabase;

    public SharedSQLiteStatement(RoomDatabase database) {
        mDatabase = database;
    }

    protected abstract String createQuery();

    private SupportSQLiteStatement createNewStatement() {
        return SupportSQLiteStatement.wrap(mDatabase.compileStatement(createQuery()));
    }

    public SupportSQLiteStatement acquire() {
        mDatabase.assertNotMainThread();
        if (mLock.compareAndSet(false, true)) {
            if (mStmt == null) {
                mStmt = createNewStatement();
            }
            return mStmt;
        }
        return createNewStatement();
    }

    public void release(SupportSQLiteStatement statement) {
        if (statement == mStmt) {
            mLock.set(false);
        }
    }
}
