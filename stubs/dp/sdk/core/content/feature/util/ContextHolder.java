// Stand-in for the ByteDance content SDK's context holder (internal, not served): the context the
// SDK was started with, read when the class is first used (null before DPSdk.init).
package dp.sdk.core.content.feature.util;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;

public final class ContextHolder {
    public static Context context = DPSdk.getContext();

    private ContextHolder() {
    }
}
