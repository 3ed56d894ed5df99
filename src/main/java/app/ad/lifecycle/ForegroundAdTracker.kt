/*
 * Shows an ad dialog when the app comes back to the foreground after more than 20 seconds in the
 * background. onActivityStopped records whether the process has left the foreground and when, and
 * onActivityResumed reads both fields, decides whether to show the dialog, then clears the flag.
 * The dialog reports its status to a shared StatusListener, which sends an event for two of the
 * status values. One tracker is created lazily through the companion.
 */
package app.ad.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ad.base.function.Consumer
import app.ad.core.ui.dialog.AdDialogFactory
import app.assets.AppLog
import app.assets.ProcessUtils
import app.ad.dialog.AdDialogFragment
import app.common.base.ui.component.NewsCacheStore
import app.guard.runtime.codec.string.ByteStringDecoder
import app.cache.debug.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import o00OOO0O.o0oooOo0.ooOOoO0_2

class ForegroundAdTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Set only in onActivityStopped and cleared on every resume, so one stay in the background can
     * trigger at most one dialog.
     */
    var backgrounded = false
    var stoppedAtMillis = 0L
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        AppLog.logInfo(
            ooOOoO0_2.oOOooo00(byteArrayOf(), 83),
            ByteStringDecoder.decode(byteArrayOf(), 186) + backgrounded
                    + ByteStringDecoder.decode(byteArrayOf(), 42)
                    + (System.currentTimeMillis() - stoppedAtMillis)
        )
        // Example: stopped at 1,000 ms and resumed at 25,000 ms gives 24,000 > 20,000, so the
        // dialog shows. A gap of exactly 20,000 ms does not.
        if (backgrounded && System.currentTimeMillis() - stoppedAtMillis > 20 * 1000L) {
            // Other activity types get no dialog, but the flag below is still cleared.
            if (activity is FragmentActivity && activity is NewsCacheStore) {
                showAdDialog(activity)
            }
        }
        backgrounded = false
    }

    // 显示广告弹框
    fun showAdDialog(activity: FragmentActivity) {
        AppLog.logInfo(
            ByteStringDecoder.decode(byteArrayOf(), 88),
            ByteStringDecoder.decode(byteArrayOf(), 10)
        )
        val adKey = ByteStringDecoder.decode(byteArrayOf(), 247)
        // Every dialog shares the same listener instance.
        val adDialogFragment: AdDialogFragment =
            AdDialogFactory.create(adKey, listener = StatusListener.instance)
        val fragmentManager = activity.supportFragmentManager
        // The tag prefix is decoded in place, each byte against the one before it
        val tagPrefix = byteArrayOf()
        var index = 15
        while (index >= 1) {
            val previous = index - 1
            tagPrefix[index] = (tagPrefix[index].toInt() xor tagPrefix[previous].toInt()).toByte()
            index = previous
        }
        tagPrefix[0] = (tagPrefix[0].toInt() xor 203).toByte()
        adDialogFragment.attach(
            fragmentManager,
            "${String(tagPrefix, Charsets.UTF_8)}#$adKey"
        ).show()
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        // Once the app is marked backgrounded, later stops leave the timestamp alone, so the gap
        // counts from the stop that found the app out of the foreground.
        if (!backgrounded) {
            backgrounded = !ProcessUtils.isAppInForeground()
            stoppedAtMillis = System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    class StatusListener<T> : Consumer<T> {
        override fun accept(t: T) {
            val adStatus = t as AdStatus?
            AppLog.logInfo(
                ooOOoO0_2.oOOooo00(byteArrayOf(), 106),
                ByteStringDecoder.decode(byteArrayOf(), 107) +
                        adStatus
            )
            if (adStatus != null) {
                // Matching by ordinal ties this to the declaration order of AdStatus. Only
                // ordinals 3 and 4 send a report, and any other status is only logged.
                when (adStatus.ordinal) {
                    3 -> EventDispatcher.report(ooOOoO0_2.oOOooo00(byteArrayOf(), 18))
                    4 -> EventDispatcher.report(ooOOoO0_2.oOOooo00(byteArrayOf(), 252))
                }
            }
        }

        companion object {
            val instance = StatusListener<AdStatus>()
        }
    }

    /**
     * The default lazy is synchronized, so the tracker is built once on first access to analytics.
     */
    companion object {
        private val TAG = ByteStringDecoder.decode(byteArrayOf(), 164)

        //获取单例
        val analytics: Lazy<ForegroundAdTracker> = lazy { ForegroundAdTracker() }
    }
}
