// Stand-in for the ByteDance content SDK's response (internal, not served).
package sdk.dp.core.business.widget.response;

public class BaseResponse {
    public String requestId;
}
