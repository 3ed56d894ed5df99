package app.module.tools.wifi;

/** The Wi-Fi list's colour ids under this name: each one is the app R field of the same name. */
public final class ConnectingStateHolder {
    public static final int WifiColorInfoConnectedText = R.color.WifiColorInfoConnectedText;
    public static final int WifiColorInfoDirectConnectText = R.color.WifiColorInfoDirectConnectText;

    private ConnectingStateHolder() {
    }
}
