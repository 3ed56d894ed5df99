package com.dn.vi.app.base.app.callback;

import android.app.Application;
import android.content.Context;

/**
 * A module's hook into the Application's life: the Application creates its modules and calls
 * {@link #attachBaseContext}, {@link #onCreate}, {@link #onLowMemory}, {@link #onTrimMemory} and
 * {@link #onTerminate} on each, in order of {@link #getPriority()} (highest first).
 * The modules name these hooks differently; each default forwards to the next name of the same hook,
 * so whichever name a module overrides is the one that runs.
 */
public interface IAppCallback {

    default int getPriority() { return 0; }

    /** True when {@link #onCreate} may run off the main thread. */
    default boolean isAsync() { return isAsyncInit(); }
    default boolean isAsyncInit() { return oOOo0OO0(); }
    default boolean oOOo0OO0() { return isEnabled(); }
    default boolean isEnabled() { return false; }

    default void attachBaseContext(Application application, Context base) { onAppAttachBaseContext(application, base); }
    default void onAppAttachBaseContext(Application application, Context base) { ooO00ooO(application, base); }
    default void ooO00ooO(Application application, Context base) { onBaseContext(application, base); }
    default void onBaseContext(Application application, Context base) { onAppAttach(application, base); }
    default void onAppAttach(Application application, Context base) { }

    default void onCreate(Application application) { onAppCreate(application); }
    default void onAppCreate(Application application) { oOooooO(application); }
    default void oOooooO(Application application) { }

    default void onLowMemory(Application application) { onAppLowMemory(application); }
    default void onAppLowMemory(Application application) { oOo000oo(application); }
    default void oOo000oo(Application application) { onAttach(application); }
    default void onAttach(Application application) { onAppAttached(application); }
    default void onAppAttached(Application application) { }

    default void onTrimMemory(Application application, int level) { onAppTrimMemory(application, level); }
    default void onAppTrimMemory(Application application, int level) { oO0o0OOO(application, level); }
    default void oO0o0OOO(Application application, int level) { onStart(application, level); }
    default void onStart(Application application, int level) { onAppEvent(application, level); }
    default void onAppEvent(Application application, int level) { }

    default void onTerminate(Application application) { onAppTerminate(application); }
    default void onAppTerminate(Application application) { ooOOoO0(application); }
    default void ooOOoO0(Application application) { onAppStopped(application); }
    default void onAppStopped(Application application) { }
}
