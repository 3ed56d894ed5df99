/*
 * On each change, a false value first logs and tells ProxyManager that the app went to the
 * background. Then, if a current activity can be obtained, the RecentsHider's live data and
 * lastState are updated. applyState runs only on the first change or when the state differs from
 * lastState.
 */
package app.cache.debug

import app.base.platform.core.log.util.AppLog
import app.common.text.codec.strings.StringDecoder
import o00OOO0O.oo0O0o00.o0OOooO0_2
import androidx.lifecycle.Observer

/**
 * Reacts to foreground changes: reports going to the background and passes
 * the new state on to the [RecentsHider] for the current activity.
 */
object ForegroundObserver : Observer<Boolean> {
    override fun onChanged(foreground: Boolean) {
        if (!foreground) {
            AppLog.info(StringDecoder.decode(byteArrayOf(), 183))
            ProxyManager.onAppBackground()
        }
        // get() may give null, and then nothing past the background step happens.
        val activity = ProxyManager.activityTracker().currentActivity?.get()
        activity?.run {
            val recentsHider = ProxyManager.recentsHider
            val stateLiveData = recentsHider.stateLiveData
            // First change: creates the live data, applies the state unconditionally, then records
            // it and passes it on.
            if (stateLiveData == null) {
                recentsHider.stateLiveData = o0OOooO0_2<Boolean>()
                recentsHider.applyState(this, foreground)
                recentsHider.lastState = foreground
                recentsHider.stateLiveData?.oO00OO0O(foreground)
            } else if (recentsHider.lastState == foreground) {
                recentsHider.lastState = foreground
                stateLiveData.oO00OO0O(foreground)
            } else {
                recentsHider.lastState = foreground
                stateLiveData.oO00OO0O(foreground)
                // State changed: applyState runs after lastState and the live data have been
                // updated.
                recentsHider.applyState(this, foreground)
            }
        }
    }
}
