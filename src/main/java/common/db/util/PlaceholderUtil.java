package common.db.util;

/** Room's StringUtil placeholder step: appends "?" for each argument, comma-separated. */
public final class PlaceholderUtil {
    private PlaceholderUtil() {
    }

    public static void appendPlaceholders(StringBuilder builder, int count) {
        androidx.room.util.StringUtil.appendPlaceholders(builder, count);
    }
}
