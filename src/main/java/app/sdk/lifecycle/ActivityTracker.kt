/*
 * Records in the shared AdGate instance when two screens are alive. Creating a LockScreenActivity
 * or FragmentHostActivity stores the current epoch milliseconds in lastShowTime or
 * lastRequestTime, and destroying it sets that field back to 0. The tracker receives these events
 * only once it is registered with the Application.
 */
package app.sdk.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ads.gate.AdGate
import app.ui.host.FragmentHostActivity
import java.util.Date
import app.lockscreen.LockScreenActivity

class ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Called when any activity is created; only the two activities below are tracked
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is LockScreenActivity) {
            // Each branch calls verify() on the gate before writing the timestamp.
            AdGate.instance.verify().lastShowTime.set(Date().time)
        } else if (activity is FragmentHostActivity) {
            AdGate.instance.verify().lastRequestTime.set(Date().time)
        }
    }

    /**
     * Called when any activity is destroyed; only the two activities below are tracked
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (activity is LockScreenActivity) {
            // A value of 0 means the screen is gone, and anything else is its creation time.
            AdGate.instance.verify().lastShowTime.set(0L)
        } else if (activity is FragmentHostActivity) {
            AdGate.instance.verify().lastRequestTime.set(0L)
        }
    }

    /**
     * Pause, resume, save, start and stop events change nothing.
     */
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
