/*
 * Click handler that opens DPDrawPlayActivity.oo00OO0o with no item, using the config ad ids and
 * the host's banner params. It then calls e_2.oOOo0OO0 with the host and reports a video_banner
 * event that carries no item.
 */
package ooOOoO0.oooOO.oooO000O.oOOo0OO0.oOooooO.banner;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.proguard.u.e_2;

import sdk.dp.core.business.widget.config.AdConfigHolder;
import sdk.report.event.stats.EventReporter;

public class BannerPlayClickListener implements View.OnClickListener {

    public final e_2 host;
    public BannerPlayClickListener(e_2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        String codeId = AdConfigHolder.getInstance().config.adCodeId;
        String originCodeId = AdConfigHolder.getInstance().config.adTypeId;
        DPWidgetBannerParams p = host.oooO000O;
        // A null item goes in here, where the item click listener passes the host's item.
        DPDrawPlayActivity.oo00OO0o(null, codeId, originCodeId, p.mScene, p.mListener, p.mAdListener);
        e_2.oOOo0OO0(host);
        // Params are read again after the host call, so the report uses whatever the host holds by
        // then.
        DPWidgetBannerParams current = host.oooO000O;
        EventReporter.reportEvent("video_banner", current.mComponentPosition, current.mScene, null, null);
    }
}
