package lib.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Room's pooled query (RoomSQLiteQuery) under the name the generated battery DAO (PageDaoImpl) uses. */
public final class BatteryPreBinding implements SupportSQLiteQuery {
    private final androidx.room.RoomSQLiteQuery query;

    private BatteryPreBinding(androidx.room.RoomSQLiteQuery query) {
        this.query = query;
    }

    public static BatteryPreBinding acquire(String sql, int argumentCount) {
        return new BatteryPreBinding(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void bindLong(int index, long value) {
        query.bindLong(index, value);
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
