// Stand-in for the ByteDance content SDK's event report (internal, not served): logs each event.
package sdk.report.event.stats;

import sdk.dp.core.business.widget.model.FeedItem;
import sdk.dp.core.business.widget.utils.Logger;

public final class EventReporter {
    private EventReporter() {
    }

    public static void reportEvent(String category, int position, String scene, FeedItem item, Object extra) {
        Logger.log("EventReporter", category + " position = " + position + ", scene = " + scene
                + ", group_id = " + (item == null ? "" : String.valueOf(item.groupId)), null);
    }
}
