// Stand-in for the ByteDance content SDK's error texts (internal, not served).
package dp.sdk.core.content.feature.net;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String messageFor(int code) {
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
