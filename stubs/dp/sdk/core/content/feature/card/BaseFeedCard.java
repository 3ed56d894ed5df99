// Stand-in for the ByteDance content SDK's feed card (internal, not served): one item handed to the
// host as native data; enterDetail opens it.
package dp.sdk.core.content.feature.card;

import com.bytedance.sdk.dp.IDPNativeData;

import dp.sdk.core.content.feature.model.FeedItem;

public abstract class BaseFeedCard implements IDPNativeData {
    public final FeedItem item;
    public final String scene;

    protected BaseFeedCard(FeedItem item, String scene) {
        this.item = item;
        this.scene = scene;
    }
}
