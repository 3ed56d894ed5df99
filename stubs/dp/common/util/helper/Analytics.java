// Stand-in for the ByteDance content SDK's outlined helpers (internal, not served): the message
// building, logging, report-map and page-start steps its universal widget shares.
package dp.common.util.helper;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dp.sdk.core.content.feature.model.FeedItem;
import dp.sdk.core.content.feature.net.ErrorMessages;
import dp.sdk.core.content.feature.util.Logger;

public final class Analytics {
    private Analytics() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static StringBuilder joinToBuilder(String prefix, int index, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix);
    }

    /** Starts the activity with the flags; nothing without a context. */
    public static void startActivity(Context context, Class<?> activity, int flags) {
        if (context != null) {
            context.startActivity(new Intent(context, activity).addFlags(flags));
        }
    }

    public static void appendErrorAndLog(int code, StringBuilder builder, String tag, Throwable t) {
        Logger.debug(tag, builder.append(ErrorMessages.messageFor(code)).toString(), t);
    }

    public static String appendToString(StringBuilder builder, int code, String separator, String message) {
        return builder.append(code).append(separator).append(message).toString();
    }

    public static StringBuilder appendAll(StringBuilder builder, int code, String separator, String message, String suffix) {
        return builder.append(code).append(separator).append(message).append(suffix);
    }

    public static void appendAndLog(Map<?, ?> map, StringBuilder builder, String tag, Throwable t) {
        Logger.debug(tag, builder.append(map).toString(), t);
    }

    /** Puts the item's title and video duration under their keys and gives its video size. */
    public static Object putTitleAndDuration(Map<String, Object> map, String titleKey, String title, FeedItem item, String durationKey) {
        map.put(titleKey, title);
        map.put(durationKey, item.videoDuration);
        return item.videoSize;
    }

    /** Puts the covers into the item's map, adds the map to the list and gives a new map for the next item. */
    public static HashMap<String, Object> putCoversAndCollect(Map<String, Object> map, String key, List<String> covers,
                                                              List<Map<String, Object>> list, Map<String, Object> entry) {
        map.put(key, covers);
        list.add(entry);
        return new HashMap<>();
    }

    /** Logs the message ended by the map and gives the next index. */
    public static int appendLogAndAdvance(Map<?, ?> map, StringBuilder builder, String tag, Throwable t, int index, int step) {
        Logger.debug(tag, builder.append(map).toString(), t);
        return index + step;
    }
}
