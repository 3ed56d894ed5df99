package core.util.ext

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.cache.debug.EventDispatcher

/** Reports the lock-screen pages' events. */
object AppInstallChecker {
    /** Reports [event] of the page [fragment], once it is attached. */
    fun trackEvent(fragment: Fragment, event: String) {
        if (fragment.isAdded) EventDispatcher.dispatchEvent(event, emptyMap())
    }

    fun check(fragment: Fragment, event: String) = trackEvent(fragment, event)

    /** Hands the page's lifecycle [callbacks] to its [lifecycle]. */
    /** Where a runnable waits for [activity]'s window: its decor view (View.post). */
    fun forActivity(activity: Activity): View = activity.window.decorView

    fun observe(lifecycle: Lifecycle, callbacks: LifecycleObserver) = lifecycle.addObserver(callbacks)
}
