// Stand-in for the ByteDance content SDK's banner view (com.bytedance.sdk.dp.proguard.u, not served):
// it holds the item and params its click listeners read, and tracks its clicks.
package com.bytedance.sdk.dp.proguard.u;

import com.bytedance.sdk.dp.DPWidgetBannerParams;

import sdk.dp.core.business.widget.model.FeedItem;
import sdk.dp.core.business.widget.tracker.EventTracker;

public class e_2 {
    /** The item the banner shows. */
    public FeedItem oO0o0OOO;
    /** The banner's params. */
    public DPWidgetBannerParams oooO000O;
    public final EventTracker tracker;

    public e_2(FeedItem item, DPWidgetBannerParams params) {
        this.oO0o0OOO = item;
        this.oooO000O = params;
        this.tracker = new EventTracker(null, params == null ? "" : params.mScene, "banner", null);
    }

    /** Tracks a click on the banner under its params' scene. */
    public static void oOOo0OO0(e_2 host) {
        host.tracker.track(host.oooO000O == null ? "" : host.oooO000O.mScene);
    }
}
