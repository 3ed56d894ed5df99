// Stand-in for the ByteDance content SDK's InnerPush widget params (com.bytedance.sdk.dp, not served).
package com.bytedance.sdk.dp;

public final class DPWidgetInnerPushParams {
    public String mScene = "";
    public int mComponentPosition;
    public DPArticleLevel mArticleLevel = DPArticleLevel.LEVEL_1;
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;

    private DPWidgetInnerPushParams() {
    }

    public static DPWidgetInnerPushParams obtain() {
        return new DPWidgetInnerPushParams();
    }
}
