package support.db.util.cursor;

import android.database.Cursor;

/** Room's CursorUtil.getColumnIndexOrThrow under the name the generated battery DAO uses. */
public final class CursorColumns {
    private CursorColumns() {
    }

    public static int indexOf(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
