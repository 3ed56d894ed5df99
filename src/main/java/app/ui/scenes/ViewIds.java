package app.ui.scenes;

import cn.hpkandroidsma.glactsio.R;

/** The app's resource ids under this name: each one is the R field of the same name. */
public final class ViewIds {
    public static final int anim_lottie = R.id.anim_lottie;
    public static final int detail_recycler = R.id.detail_recycler;
    public static final int item_ad_layout = R.id.item_ad_layout;
    public static final int item_size_tv = R.id.item_size_tv;
    public static final int item_tv = R.id.item_tv;
    public static final int junk = R.id.junk;
    public static final int junk_lottie = R.id.junk_lottie;
    public static final int junk_size_tv = R.id.junk_size_tv;
    public static final int junk_unit_tv = R.id.junk_unit_tv;
    public static final int landing_header_name_tv = R.id.landing_header_name_tv;
    public static final int task_layout = R.id.task_layout;
    public static final int task_name_tv = R.id.task_name_tv;

    private ViewIds() {
    }
}
