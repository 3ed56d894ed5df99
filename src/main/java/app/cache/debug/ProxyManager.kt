package app.cache.debug

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.holder.ComponentHolder
import app.logging.LoggerFactory
import app.recents.exclude.RecentsExcluder
import com.common.kit.core.ui.activity.BaseActivity
import o00OOO0O.oo0O0o00.o0OOooO0_2
import java.lang.ref.WeakReference

/**
 * The app proxy's process-wide parts that the foreground observer (ForegroundObserver) and the
 * timing mapper (ElapsedMapper) use: the proxy's logger, the time the app last went to the
 * background, the activity in front and the recents hider.
 */
object ProxyManager {

    fun logger(): LoggerFactory.Logger = AppProxy.instance.logger()

    /** When the app last went to the background (0 before that). */
    @Volatile
    var backgroundAt: Long = 0L
        private set

    fun onAppBackground() {
        backgroundAt = System.currentTimeMillis()
    }

    /** Follows the activity in front, from the first use of [ProxyManager] on. */
    class ResumedActivityTracker : Application.ActivityLifecycleCallbacks {
        @Volatile
        var currentActivity: WeakReference<Activity>? = null

        override fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity?.get() === activity) currentActivity = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    private val tracker = ResumedActivityTracker().also { tracker ->
        (ComponentHolder.baseAppComponent.context().applicationContext as? Application)
            ?.registerActivityLifecycleCallbacks(tracker)
    }

    fun activityTracker(): ResumedActivityTracker = tracker

    /**
     * Hides the app's tasks from Recents while it is in the background (when the proxy's exclude
     * switch allows it) and shows them again in front; [stateLiveData] carries the last state.
     */
    class RecentsHider {
        var stateLiveData: o0OOooO0_2<Boolean>? = null
        var lastState: Boolean = false

        fun applyState(activity: Activity, foreground: Boolean) {
            if (activity is BaseActivity && AppProxy.instance.isExcludeEnabled()) {
                RecentsExcluder.setExcludeFromRecents(activity, exclude = !foreground)
            }
        }
    }

    val recentsHider = RecentsHider()
}
