// Stand-in for the ByteDance content SDK's error texts (internal, not served).
package sdk.dp.core.business.widget.net;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String errorMessage(int code) {
        switch (code) {
            case -1:
                return "network error";
            case -2:
                return "server error";
            case -3:
                return "no data";
            default:
                return "error " + code;
        }
    }
}
