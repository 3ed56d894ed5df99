// Stand-in for the ByteDance content SDK's in-app push widget (internal, not served): it keeps the
// item it announces and has no view of its own.
package ooOOoO0.oooOO.oooO000O.oOOo0OO0.oOooooO.push;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.IDPWidget;

import sdk.dp.core.business.widget.model.FeedItem;

public class PushSceneListener implements IDPWidget {
    public final FeedItem item;
    public final DPWidgetInnerPushParams params;
    public final String title;

    public PushSceneListener(FeedItem item, DPWidgetInnerPushParams params, String title) {
        this.item = item;
        this.params = params;
        this.title = title;
    }
}
