package ooOOoO0.oooOO.oooO000O.oOOo0OO0.oOooooO.banner;

import com.bytedance.sdk.dp.DPWidgetBannerParams;

/**
 * Mutable banner state. BannerPresenter clears loading when a result or an error arrives.
 */
public class BannerState {

    public boolean loading;
    public DPWidgetBannerParams params;
    public String title;

    public BannerState() {
        loading = false;
    }
}
