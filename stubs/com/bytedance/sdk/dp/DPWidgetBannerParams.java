// Stand-in for the ByteDance content SDK's Banner widget params (com.bytedance.sdk.dp, not served).
package com.bytedance.sdk.dp;

public final class DPWidgetBannerParams {
    public String mScene = "";
    public int mComponentPosition;
    public DPArticleLevel mArticleLevel = DPArticleLevel.LEVEL_1;
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;

    private DPWidgetBannerParams() {
    }

    public static DPWidgetBannerParams obtain() {
        return new DPWidgetBannerParams();
    }
}
