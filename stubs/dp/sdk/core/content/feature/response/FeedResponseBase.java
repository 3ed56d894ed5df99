// Stand-in for the ByteDance content SDK's response (internal, not served).
package dp.sdk.core.content.feature.response;

public class FeedResponseBase {
    public String requestId;
}
