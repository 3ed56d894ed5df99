package app.feature.network.wifi;

/** The wifi module's layout ids under this name: each one is the app R field of the same name. */
public final class R {
    public static final class layout {
        public static final int wifi_dialog_common = cn.hpkandroidsma.glactsio.R.layout.wifi_dialog_common;
        public static final int wifi_dialog_connecting = cn.hpkandroidsma.glactsio.R.layout.wifi_dialog_connecting;
        public static final int wifi_dialog_input_password = cn.hpkandroidsma.glactsio.R.layout.wifi_dialog_input_password;
        public static final int wifi_dialog_menu = cn.hpkandroidsma.glactsio.R.layout.wifi_dialog_menu;
        public static final int wifi_fragment_detail = cn.hpkandroidsma.glactsio.R.layout.wifi_fragment_detail;
        public static final int wifi_fragment_wifi_list = cn.hpkandroidsma.glactsio.R.layout.wifi_fragment_wifi_list;
        public static final int wifi_include_btn = cn.hpkandroidsma.glactsio.R.layout.wifi_include_btn;
        public static final int wifi_item_connecting = cn.hpkandroidsma.glactsio.R.layout.wifi_item_connecting;
        public static final int wifi_item_detail = cn.hpkandroidsma.glactsio.R.layout.wifi_item_detail;
        public static final int wifi_item_dialog_menu = cn.hpkandroidsma.glactsio.R.layout.wifi_item_dialog_menu;
        public static final int wifi_item_wifi_info = cn.hpkandroidsma.glactsio.R.layout.wifi_item_wifi_info;
        public static final int wifi_item_wifi_info_more = cn.hpkandroidsma.glactsio.R.layout.wifi_item_wifi_info_more;
        public static final int wifi_item_wifi_state = cn.hpkandroidsma.glactsio.R.layout.wifi_item_wifi_state;
        public static final int wifi_view_float_gold = cn.hpkandroidsma.glactsio.R.layout.wifi_view_float_gold;
        public static final int wifi_view_float_lottery = cn.hpkandroidsma.glactsio.R.layout.wifi_view_float_lottery;
        public static final int wifi_view_float_lottery_wheel = cn.hpkandroidsma.glactsio.R.layout.wifi_view_float_lottery_wheel;

        private layout() {
        }
    }

    private R() {
    }
}
