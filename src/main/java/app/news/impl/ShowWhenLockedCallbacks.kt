/*
 * Lifecycle callbacks that let chosen activities appear above the lock screen. When an activity is
 * created and its class name is in lockedActivityNames, it is marked to show when locked; every
 * other callback does nothing.
 */
package app.news.impl

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.WindowManager

class ShowWhenLockedCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Holds fully qualified class names matched exactly; entries must be added before the target
     * activity is created to take effect.
     */
    @JvmField
    val lockedActivityNames = arrayListOf<String>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val name = activity::class.java.name
        if (name in lockedActivityNames) {
            // setShowWhenLocked exists only from API 27; the window flag below is added on every
            // version, covering older devices too.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                activity.setShowWhenLocked(true)
            }
            activity.window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }
}
