// Stands in for the AndroidAutoSize library (not served here). Each activity created is adapted: its
// density becomes screen width (px) / design width (dp, meta-data "design_width_in_dp", default 360),
// unless it was cancelled through the ExternalAdaptManager; cancelled ones keep the system density.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;

public final class AutoSizeConfig {
    private static volatile AutoSizeConfig sInstance;

    private final ExternalAdaptManager mExternalAdaptManager = new ExternalAdaptManager();
    private onAdaptListener mOnAdaptListener;
    private int mDesignWidthInDp = 360;
    private float mInitDensity;
    private float mInitScaledDensity;
    private int mInitDensityDpi;
    private boolean mInitialized;

    public static AutoSizeConfig getInstance() {
        if (sInstance == null) {
            synchronized (AutoSizeConfig.class) {
                if (sInstance == null) sInstance = new AutoSizeConfig();
            }
        }
        return sInstance;
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) {
        mOnAdaptListener = listener;
        return this;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return mExternalAdaptManager;
    }

    synchronized AutoSizeConfig init(Application application) {
        if (mInitialized) return this;
        mInitialized = true;
        DisplayMetrics metrics = application.getResources().getDisplayMetrics();
        mInitDensity = metrics.density;
        mInitScaledDensity = metrics.scaledDensity;
        mInitDensityDpi = metrics.densityDpi;
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.containsKey("design_width_in_dp")) {
                mDesignWidthInDp = info.metaData.getInt("design_width_in_dp");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                adapt(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                adapt(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return this;
    }

    private void adapt(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        if (mExternalAdaptManager.isCancelAdapt(activity.getClass())) {
            apply(activity, mInitDensity, mInitScaledDensity, mInitDensityDpi);
            return;
        }
        if (mOnAdaptListener != null) mOnAdaptListener.onAdaptBefore(activity, activity);
        float density = metrics.widthPixels * 1f / mDesignWidthInDp;
        float scaledDensity = density * (mInitScaledDensity / mInitDensity);
        apply(activity, density, scaledDensity, (int) (density * 160));
        if (mOnAdaptListener != null) mOnAdaptListener.onAdaptAfter(activity, activity);
    }

    private static void apply(Activity activity, float density, float scaledDensity, int densityDpi) {
        for (DisplayMetrics metrics : new DisplayMetrics[]{
                activity.getResources().getDisplayMetrics(),
                activity.getApplication().getResources().getDisplayMetrics()}) {
            metrics.density = density;
            metrics.scaledDensity = scaledDensity;
            metrics.densityDpi = densityDpi;
        }
    }
}
