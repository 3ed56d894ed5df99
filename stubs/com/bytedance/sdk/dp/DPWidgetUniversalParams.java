// Stand-in for the ByteDance content SDK's Universal widget params (com.bytedance.sdk.dp, not served).
package com.bytedance.sdk.dp;

public final class DPWidgetUniversalParams {
    public String mScene = "";
    public int mComponentPosition;
    public DPArticleLevel mArticleLevel = DPArticleLevel.LEVEL_1;
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;

    private DPWidgetUniversalParams() {
    }

    public static DPWidgetUniversalParams obtain() {
        return new DPWidgetUniversalParams();
    }
}
