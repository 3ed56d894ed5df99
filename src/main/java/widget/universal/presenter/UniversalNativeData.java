/*
 * Wraps one feed item as native data for the universal widget. When the host opens it, enterDetail
 * hands several values to the draw player activity through its static fields: the item, the
 * configured source id and name, the scene and the listeners. It then launches that activity,
 * reports a click, and fires the tracker with the same scene.
 */
package widget.universal.presenter;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import dp.common.util.helper.Analytics;
import dp.report.log.event.EventReporter;
import dp.sdk.core.content.feature.card.BaseFeedCard;
import dp.sdk.core.content.feature.model.FeedItem;
import dp.sdk.core.content.feature.settings.ConfigStore;
import dp.sdk.core.content.feature.tracker.EventTracker;
import dp.sdk.core.content.feature.util.ContextHolder;

public class UniversalNativeData extends BaseFeedCard {
    public final DPWidgetUniversalParams params;
    public final EventTracker tracker;

    public UniversalNativeData(FeedItem feedItem, String scene, DPWidgetUniversalParams params2) {
        super(feedItem, scene);
        this.params = params2;
        // The tracker is built once per card with this scene and the fixed "universal_interface"
        // label, so every enterDetail call on this card goes through the same instance.
        this.tracker = new EventTracker(null, scene, "universal_interface", null);
    }

    @Override
    public void enterDetail() {
        FeedItem feedItem = this.item;
        // Without an item nothing is assigned, no activity starts and no click is reported.
        if (feedItem == null) {
            return;
        }
        String sourceId = ConfigStore.getInstance().config.sourceId;
        String sourceName = ConfigStore.getInstance().config.sourceName;
        DPWidgetUniversalParams params = this.params;
        String mScene = params.mScene;
        IDPNewsListener listener = params.mListener;
        IDPAdListener ad = params.mAdListener;
        // the draw player reads its start data from these static fields
        DPDrawPlayActivity.oooO0OOO = feedItem;
        DPDrawPlayActivity.oooO00Oo = sourceId;
        DPDrawPlayActivity.ooO000Oo = sourceName;
        DPDrawPlayActivity.oo0oo = mScene;
        DPDrawPlayActivity.oOO00 = 14;
        DPDrawPlayActivity.oOoOoo0O = listener;
        DPDrawPlayActivity.oOoo0ooo = ad;
        // The launch uses ContextHolder.context rather than a caller's context. The click report
        // and tracking below run only after this call returns, and both use the scene from params.
        Analytics.startActivity(ContextHolder.context, DPDrawPlayActivity.class, 268435456);
        DPWidgetUniversalParams dPWidgetUniversalParams = this.params;
        EventReporter.reportClick("video_universal_interface", dPWidgetUniversalParams.mComponentPosition,
                dPWidgetUniversalParams.mScene, this.item, null);
        this.tracker.track(this.params.mScene);
    }
}
