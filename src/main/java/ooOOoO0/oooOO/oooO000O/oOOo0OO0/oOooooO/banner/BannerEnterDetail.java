/*
 * Runs when the card's detail is entered: it opens DPDrawPlayActivity.oo00OO0o for the card's
 * item, using ad ids from the shared config and the banner params' scene and listeners. It then
 * reports a video_banner event and tracks the scene.
 */
package ooOOoO0.oooOO.oooO000O.oOOo0OO0.oOooooO.banner;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import sdk.dp.core.business.widget.card.BaseFeedCard;
import sdk.dp.core.business.widget.config.AdConfigHolder;
import sdk.dp.core.business.widget.model.FeedItem;
import sdk.dp.core.business.widget.tracker.EventTracker;
import sdk.report.event.stats.EventReporter;

public class BannerEnterDetail extends BaseFeedCard {

    public final DPWidgetBannerParams bannerParams;
    public final EventTracker eventTracker;

    public BannerEnterDetail(FeedItem item, String scene, DPWidgetBannerParams bannerParams) {
        super(item, scene);
        this.bannerParams = bannerParams;
        // The tracker is built once from the constructor's scene, but enterDetail passes it the
        // params' scene instead.
        this.eventTracker = new EventTracker(null, scene, "banner", null);

    }

    @Override
    public void enterDetail() {
        // Without an item nothing is opened, reported or tracked.
        if (feedItem == null) {
            return;
        }
        String codeId = AdConfigHolder.getInstance().config.adCodeId;
        String originCodeId = AdConfigHolder.getInstance().config.adTypeId;
        DPDrawPlayActivity.oo00OO0o(feedItem, codeId, originCodeId, bannerParams.mScene, bannerParams.mListener, bannerParams.mAdListener);
        EventReporter.reportEvent("video_banner", bannerParams.mComponentPosition, bannerParams.mScene, feedItem, null);
        eventTracker.track(bannerParams.mScene);
    }

}
