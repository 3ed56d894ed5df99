// Stand-in for the ByteDance content SDK's outlined helpers (internal, not served): the message
// building, logging and report-map steps its banner and push presenters share.
package sdk.common.util.outline;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sdk.dp.core.business.widget.model.FeedItem;
import sdk.dp.core.business.widget.net.ErrorMessages;
import sdk.dp.core.business.widget.utils.Logger;

public final class Analytics {
    private Analytics() {
    }

    public static StringBuilder messageBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    /** prefix + index + suffix. */
    public static StringBuilder indexMessage(String prefix, int index, String suffix) {
        return new StringBuilder(prefix).append(index).append(suffix);
    }

    /** Ends the message with the error text of the code and logs it. */
    public static void appendErrorAndLog(int code, StringBuilder builder, String tag, Throwable t) {
        Logger.log(tag, builder.append(ErrorMessages.errorMessage(code)).toString(), t);
    }

    public static void appendAndLog(String message, StringBuilder builder, String tag, Throwable t) {
        Logger.log(tag, builder.append(message).toString(), t);
    }

    public static void appendMapAndLog(Map<?, ?> map, StringBuilder builder, String tag, Throwable t) {
        Logger.log(tag, builder.append(map).toString(), t);
    }

    /** builder + code + separator + message, as text. */
    public static String codeMessage(StringBuilder builder, int code, String separator, String message) {
        return builder.append(code).append(separator).append(message).toString();
    }

    public static StringBuilder appendFailure(StringBuilder builder, int code, String separator, String message, String suffix) {
        return builder.append(code).append(separator).append(message).append(suffix);
    }

    /** Puts the item's title and video duration under their keys and gives its video size. */
    public static Object videoSize(Map<String, Object> map, String titleKey, String title, FeedItem item, String durationKey) {
        map.put(titleKey, title);
        map.put(durationKey, item.videoDuration);
        return item.videoSize;
    }

    /** Puts the covers into the item's map, adds the map to the list and gives a new map for the next item. */
    public static HashMap<String, Object> putCoverList(Map<String, Object> map, String key, List<String> covers,
                                                       List<Map<String, Object>> list, Map<String, Object> entry) {
        map.put(key, covers);
        list.add(entry);
        return new HashMap<>();
    }

    /** Logs the message ended by the map and gives the next index. */
    public static int logAndIncrement(Map<?, ?> map, StringBuilder builder, String tag, Throwable t, int index, int step) {
        Logger.log(tag, builder.append(map).toString(), t);
        return index + step;
    }
}
