// Stand-in for the ByteDance content SDK's network layer (internal, not served): no content is
// fetched, so every request fails with code -1 (network error), no response.
package dp.sdk.core.content.feature.net;

import dp.sdk.core.content.feature.request.FeedRequest;

public final class RequestDispatcher {
    private static final RequestDispatcher INSTANCE = new RequestDispatcher();

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(DataCallback callback, FeedRequest request, Object extra) {
        if (callback != null) {
            callback.onFailure(-1, ErrorMessages.messageFor(-1), null);
        }
    }
}
