// Stand-in for the ByteDance content SDK's banner widget (internal, not served): it has no view of
// its own; its one native item opens the banner's video (BannerEnterDetail).
package ooOOoO0.oooOO.oooO000O.oOOo0OO0.oOooooO.banner;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.IDPNativeData;
import com.bytedance.sdk.dp.IDPWidget;

import java.util.Collections;
import java.util.List;

import sdk.dp.core.business.widget.model.FeedItem;

public class BannerWidget implements IDPWidget {
    public final FeedItem item;
    public final DPWidgetBannerParams params;
    public final String title;

    public BannerWidget(FeedItem item, DPWidgetBannerParams params, String title) {
        this.item = item;
        this.params = params;
        this.title = title;
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        return Collections.singletonList(new BannerEnterDetail(item, params == null ? "" : params.mScene, params));
    }
}
