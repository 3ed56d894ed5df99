package compat.data.room.util;

import android.database.Cursor;

/** Room's CursorUtil column lookup the generated gallery DAO uses. */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
