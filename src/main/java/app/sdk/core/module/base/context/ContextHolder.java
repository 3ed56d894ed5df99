package app.sdk.core.module.base.context;

import android.content.Context;

/** The SDK module's application context, set when the module starts (InstanceManager checks it). */
public class ContextHolder {
    public static volatile Context context;
}
