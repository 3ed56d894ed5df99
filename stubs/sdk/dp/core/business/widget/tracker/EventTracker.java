// Stand-in for the ByteDance content SDK's event tracker (internal, not served): logs each event.
package sdk.dp.core.business.widget.tracker;

import sdk.dp.core.business.widget.utils.Logger;

public class EventTracker {
    public final String scene;
    public final String category;

    public EventTracker(Object owner, String scene, String category, Object extra) {
        this.scene = scene;
        this.category = category;
    }

    public void track(String scene) {
        Logger.log("EventTracker", category + " click, scene = " + scene, null);
    }
}
