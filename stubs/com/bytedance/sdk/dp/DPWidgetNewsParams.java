// Stand-in for the ByteDance content SDK's news widget params (com.bytedance.sdk.dp, not served).
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    public boolean mAllowDetailShowLock;
    public IDPNewsListener mListener;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        this.mAllowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.mListener = listener;
        return this;
    }
}
