// Stand-in for the ByteDance content SDK's feed response (internal, not served).
package sdk.dp.core.business.widget.response;

import java.util.ArrayList;
import java.util.List;

import sdk.dp.core.business.widget.model.FeedItem;

public class FeedResponse extends BaseResponse {
    private final List<FeedItem> items = new ArrayList<>();

    public List<FeedItem> getItems() {
        return items;
    }
}
