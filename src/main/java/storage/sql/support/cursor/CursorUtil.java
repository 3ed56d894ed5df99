package storage.sql.support.cursor;

import android.database.Cursor;

/** Room's CursorUtil column lookup under the name the records DAOs use: the column's index, or an error when absent. */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int indexOf(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
