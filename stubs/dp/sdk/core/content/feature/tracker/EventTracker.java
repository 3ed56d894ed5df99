// Stand-in for the ByteDance content SDK's event tracker (internal, not served): logs each event.
package dp.sdk.core.content.feature.tracker;

import dp.sdk.core.content.feature.util.Logger;

public class EventTracker {
    public final String scene;
    public final String category;

    public EventTracker(Object owner, String scene, String category, Object extra) {
        this.scene = scene;
        this.category = category;
    }

    public void track(String scene) {
        Logger.debug("EventTracker", category + " click, scene = " + scene, null);
    }
}
