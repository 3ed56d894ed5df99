package common.db;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's pooled query (RoomSQLiteQuery) under the name the records DAOs use: SQL with bound arguments. */
public final class PooledQuery implements SupportSQLiteQuery {
    private final androidx.room.RoomSQLiteQuery query;

    private PooledQuery(androidx.room.RoomSQLiteQuery query) {
        this.query = query;
    }

    public static PooledQuery create(String sql, int argumentCount) {
        return new PooledQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    public void bindNull(int index) {
        query.bindNull(index);
    }

    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
