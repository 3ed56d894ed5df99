package lib.room.util;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** Room's DBUtil step the generated gallery database runs before a migration. */
public final class DbUtil {
    private DbUtil() {
    }

    public static void dropFtsSyncTriggers(SupportSQLiteDatabase db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }
}
