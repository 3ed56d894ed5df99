// Stand-in for the ByteDance content SDK's request callback (internal, not served).
package sdk.dp.core.business.widget.net;

public interface DataCallback {
    void onResult(Object result);

    void onError(int code, String message, Object result);
}
