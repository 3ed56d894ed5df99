// Stand-in for the ByteDance content SDK's event report (internal, not served): logs each event.
package dp.report.log.event;

import dp.sdk.core.content.feature.model.FeedItem;
import dp.sdk.core.content.feature.util.Logger;

public final class EventReporter {
    private EventReporter() {
    }

    public static void reportClick(String category, int position, String scene, FeedItem item, Object extra) {
        log("click", category, position, scene, item);
    }

    public static void reportShowEvent(String category, int position, String scene, FeedItem item, Object extra) {
        log("show", category, position, scene, item);
    }

    private static void log(String event, String category, int position, String scene, FeedItem item) {
        Logger.debug("EventReporter", category + " " + event + " position = " + position + ", scene = " + scene
                + ", group_id = " + (item == null ? "" : String.valueOf(item.groupId)), null);
    }
}
