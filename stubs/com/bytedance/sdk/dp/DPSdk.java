// Stand-in for the ByteDance content SDK (DP SDK, com.bytedance.sdk.dp; no registry serves it).
// init keeps the context and config and reports the start as done; the factory makes widgets that
// show a plain empty page: no content is fetched.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    private static Context context;
    private static DPSdkConfig config;
    private static boolean started;
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    private DPSdk() {
    }

    /** Starts the SDK with the app id and config; the config's init listener hears the outcome. */
    public static void init(Context ctx, String appId, DPSdkConfig sdkConfig) {
        context = ctx == null ? null : ctx.getApplicationContext();
        config = sdkConfig;
        started = ctx != null && sdkConfig != null;
        if (sdkConfig != null && sdkConfig.initListener != null) {
            sdkConfig.initListener.onInitComplete(started);
        }
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /** The application context given to init, null before it. */
    public static Context getContext() {
        return context;
    }

    public static DPSdkConfig getConfig() {
        return config;
    }
}
