package app.databinding.feature.apk;

import cn.hpkandroidsma.glactsio.R;

/** The app's resource ids under this name: each one is the R field of the same name. */
public final class ViewIds {
    public static final int item_menu_apk_icon_iv = R.id.item_menu_apk_icon_iv;
    public static final int item_menu_apk_icon_layout = R.id.item_menu_apk_icon_layout;
    public static final int item_menu_apk_icon_lottie = R.id.item_menu_apk_icon_lottie;
    public static final int item_menu_apk_tip_iv = R.id.item_menu_apk_tip_iv;

    private ViewIds() {
    }
}
