package app.wifi.module.main;

import cn.hpkandroidsma.glactsio.R;

/** The app module's layout ids under this name: each one is the R field of the same name. */
public final class NetworkCheckHost {
    public static final int activity_main = R.layout.activity_main;
    public static final int wifi_fragment_home = R.layout.wifi_fragment_home;
    public static final int wifi_fragment_wifi_header = R.layout.wifi_fragment_wifi_header;
    public static final int wifi_include_red_envelope_header = R.layout.wifi_include_red_envelope_header;
    public static final int wifi_item_menu_header = R.layout.wifi_item_menu_header;
    public static final int wifi_item_menu_home = R.layout.wifi_item_menu_home;
    public static final int wifi_item_menu_home_plus = R.layout.wifi_item_menu_home_plus;
    public static final int wifi_item_menu_title = R.layout.wifi_item_menu_title;
    public static final int wifi_open_include_header = R.layout.wifi_open_include_header;
    public static final int wifi_toolbar_header = R.layout.wifi_toolbar_header;

    private NetworkCheckHost() {
    }
}
