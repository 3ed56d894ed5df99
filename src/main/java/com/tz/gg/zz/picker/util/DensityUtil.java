package com.tz.gg.zz.picker.util;

import android.content.Context;

/** dp to pixels for the picker's buttons. */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
