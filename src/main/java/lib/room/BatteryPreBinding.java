package lib.room;

/** Room's pooled query under the name the generated battery DAO (PageDaoImpl) uses. */
public final class BatteryPreBinding extends RoomSQLiteQuery {
    private BatteryPreBinding(androidx.room.RoomSQLiteQuery query) {
        super(query);
    }

    public static BatteryPreBinding acquire(String sql, int argumentCount) {
        return new BatteryPreBinding(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
    }
}
