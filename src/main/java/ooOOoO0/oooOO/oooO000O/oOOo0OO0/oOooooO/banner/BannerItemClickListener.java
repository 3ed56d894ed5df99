/*
 * Click handler that opens DPDrawPlayActivity.oo00OO0o for the host's current item. It reads the
 * ad ids from the shared config at click time and takes scene and listeners from the host's
 * DPWidgetBannerParams. It then reports a video_banner event and calls e_2.oOOo0OO0 with the host.
 */
package ooOOoO0.oooOO.oooO000O.oOOo0OO0.oOooooO.banner;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.proguard.u.e_2;

import sdk.dp.core.business.widget.config.AdConfigHolder;
import sdk.dp.core.business.widget.model.FeedItem;
import sdk.report.event.stats.EventReporter;

public class BannerItemClickListener implements View.OnClickListener {

    public final e_2 host;
    public BannerItemClickListener(e_2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The item is read on every click rather than kept, so the listener sees whatever the host
        // holds at that moment.
        FeedItem item = host.oO0o0OOO;
        String codeId = AdConfigHolder.getInstance().config.adCodeId;
        String originCodeId = AdConfigHolder.getInstance().config.adTypeId;
        DPWidgetBannerParams p = host.oooO000O;
        DPDrawPlayActivity.oo00OO0o(item, codeId, originCodeId, p.mScene, p.mListener, p.mAdListener);
        EventReporter.reportEvent("video_banner", host.oooO000O.mComponentPosition, host.oooO000O.mScene,
                host.oO0o0OOO, null);
        e_2.oOOo0OO0(host);
    }


}
