// Stand-in for the ByteDance content SDK's feed request (internal, not served): one shared request
// whose fields each load overwrites.
package dp.sdk.core.content.feature.request;

public final class FeedRequest {
    private static final FeedRequest INSTANCE = new FeedRequest();

    public String source;
    public String tag;
    public String sceneName;
    public int articleLevel;

    public static FeedRequest getInstance() {
        return INSTANCE;
    }
}
