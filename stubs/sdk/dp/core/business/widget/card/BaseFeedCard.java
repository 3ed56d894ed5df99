// Stand-in for the ByteDance content SDK's feed card (internal, not served): one item handed to the
// host as native data; enterDetail opens it.
package sdk.dp.core.business.widget.card;

import com.bytedance.sdk.dp.IDPNativeData;

import sdk.dp.core.business.widget.model.FeedItem;

public abstract class BaseFeedCard implements IDPNativeData {
    public final FeedItem feedItem;
    public final String scene;

    protected BaseFeedCard(FeedItem item, String scene) {
        this.feedItem = item;
        this.scene = scene;
    }
}
