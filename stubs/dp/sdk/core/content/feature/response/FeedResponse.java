// Stand-in for the ByteDance content SDK's feed response (internal, not served).
package dp.sdk.core.content.feature.response;

import java.util.ArrayList;
import java.util.List;

import dp.sdk.core.content.feature.model.FeedItem;

public class FeedResponse extends FeedResponseBase {
    private final List<FeedItem> items = new ArrayList<>();

    public List<FeedItem> getItems() {
        return items;
    }
}
