package app.lifecycle2

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Tells its [listeners] when the app comes to the foreground (first activity started) and goes to the
 * background (last activity stopped, or the UI hidden). Register it as both activity and component callbacks.
 */
class AppLifecycleMonitor private constructor() : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    interface Listener {
        fun onForeground()
        fun onBackground()
    }

    object Holder {
        val instance = AppLifecycleMonitor()
    }

    /** Set once the monitor is registered with the Application. */
    @JvmField
    val mResumed = AtomicBoolean(false)

    val listeners = CopyOnWriteArrayList<Listener>()

    private var started = 0
    private var foreground = false

    override fun onActivityStarted(activity: Activity) {
        started++
        if (!foreground) {
            foreground = true
            listeners.forEach { it.onForeground() }
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (started > 0) started--
        if (started == 0) toBackground()
    }

    override fun onTrimMemory(level: Int) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) toBackground()
    }

    private fun toBackground() {
        if (foreground) {
            foreground = false
            listeners.forEach { it.onBackground() }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onConfigurationChanged(newConfig: Configuration) {}
    override fun onLowMemory() {}
}
