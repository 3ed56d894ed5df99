// Stand-in for the ByteDance content SDK's request callback (internal, not served).
package dp.sdk.core.content.feature.net;

public interface DataCallback {
    void onResponse(Object response);

    void onFailure(int code, String message, Object response);
}
