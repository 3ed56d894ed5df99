package app.ui;

import cn.hpkandroidsma.glactsio.R;

/** The app's resource ids under this name: each one is the R field of the same name. */
public final class ViewIds {
    public static final int item_desc_iv = R.id.item_desc_iv;
    public static final int item_icon_iv = R.id.item_icon_iv;
    public static final int item_title_iv = R.id.item_title_iv;
    public static final int landing_content_btn = R.id.landing_content_btn;
    public static final int landing_content_desc_tv = R.id.landing_content_desc_tv;
    public static final int landing_content_news = R.id.landing_content_news;
    public static final int landing_header_desc_tv = R.id.landing_header_desc_tv;
    public static final int landing_header_desc_tv_clean = R.id.landing_header_desc_tv_clean;
    public static final int landing_header_image = R.id.landing_header_image;
    public static final int landing_header_lottie = R.id.landing_header_lottie;
    public static final int landing_header_name_tv = R.id.landing_header_name_tv;
    public static final int landing_header_name_tv_clean = R.id.landing_header_name_tv_clean;
    public static final int left_icon_iv = R.id.left_icon_iv;
    public static final int name_tv = R.id.name_tv;
    public static final int network_check_count_tv = R.id.network_check_count_tv;
    public static final int network_check_lottie = R.id.network_check_lottie;
    public static final int network_check_recycler = R.id.network_check_recycler;
    public static final int network_name_iv = R.id.network_name_iv;
    public static final int network_name_tv = R.id.network_name_tv;
    public static final int network_speed_lottie = R.id.network_speed_lottie;
    public static final int network_speed_tv = R.id.network_speed_tv;
    public static final int network_speed_up_desc_tv = R.id.network_speed_up_desc_tv;
    public static final int task_layout = R.id.task_layout;
    public static final int wifi_name_tv = R.id.wifi_name_tv;

    private ViewIds() {
    }
}
