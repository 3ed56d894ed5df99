/*
 * Tracks the app's activities through Android activity lifecycle callbacks once register has been
 * called with the Application. Created and destroyed callbacks keep a weak map of live activities,
 * which finishAllActivities walks to finish each one. Started and stopped callbacks keep a count
 * of started activities. When a stop brings that count to zero, the app is marked as in the
 * background until the next resume, and the transition is logged once.
 */
package app.lifecycle3

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import java.util.WeakHashMap
import stringcodec.cipher.XorCipher
import app.sdk.base.common.ui.ExcludedActivity
import app.sdk.base.common.logging.core.Log
import app.platform.env.util.PlatformChecks
import app.util.strings.codec.impl.StringDecoder

class DefaultAppDelegate :
    Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Single shared instance, built on the first getInstance call; lazy uses synchronized
         * initialization by default.
         */
        private val instanceHolder =
            lazy {
                DefaultAppDelegate()
            }

        init {
            StringDecoder.decode(byteArrayOf(), 124)
        }

        fun getInstance() = instanceHolder.value
    }

    /**
     * Counts activities between onActivityStarted and onActivityStopped. For example, starting A,
     * starting B and then stopping A leaves 1.
     */
    private var activityCount = 0

    /**
     * Volatile, so a read on any thread sees the latest write. Only code in the same module can
     * set it.
     */
    @Volatile
    var enabled = true
        internal set

    /**
     * Set when the count reaches zero and cleared on the next resume, so the background log fires
     * only once per transition.
     */
    private var inBackground = false

    /**
     * Weak keys let an activity be garbage collected even if no destroyed callback removes it.
     * Each value is the activity's simple class name.
     */
    private val activityNames = WeakHashMap<Activity, String>(16)

    // API >= 27 并且是debug模式
    private val lifecycleLogger by
        lazy {
            // Evaluated once, on first access.
            PlatformChecks.isDebug() &&
                Build.VERSION.SDK_INT >= 27
        }

    /**
     * 关闭所有已记录的 Activity, skipExcluded 为 true 时跳过 [ExcludedActivity].
     */
    fun finishAllActivities(skipExcluded: Boolean) {
        // Live key view of the weak map, so its size can shrink as activities are collected.
        val activities = activityNames.keys

        Log.getLogger(XorCipher.decode(byteArrayOf(), 252)).info("${StringDecoder.decode(byteArrayOf(), 251)}${activities.size}")

        if (activities.isEmpty()) {
            return
        }

        // Loops over a snapshot, so map changes during the loop cannot break iteration.
        for (activity in activities.toList()) {
            // 检查是否需要排除
            if (skipExcluded && (activity is ExcludedActivity)) {
                Log.getLogger(StringDecoder.decode(byteArrayOf(), 108)).info("${StringDecoder.decode(byteArrayOf(), 224)}$activity")
                continue
            }

            Log.getLogger(StringDecoder.decode(byteArrayOf(), 59)).debug("${StringDecoder.decode(byteArrayOf(), 3)}${activity.javaClass.name}")
            activity.finish()
            // Zero resource ids ask for no transition animation on this finish.
            activity.overridePendingTransition(0, 0)
        }
        // Only in debug builds, this blocks the calling thread for 500 ms; an interrupt just ends
        // the wait early.
        if (PlatformChecks.isDebugBuild()) {
            Log.getLogger(XorCipher.decode(byteArrayOf(), 159)).info(XorCipher.decode(byteArrayOf(), 213))
            try {
                // 休眠一小会儿
                Thread.sleep(500)
            } catch (_: InterruptedException) {
            }
        }
    }

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        activityNames[activity] = activity.javaClass.simpleName
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (inBackground) inBackground = false
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
        activityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // The count is decremented before the check, so a count going from 1 to 0 triggers the
        // background transition.
        activityCount--

        if (!inBackground && activityCount == 0) {
            inBackground = true
            Log.getLogger(XorCipher.decode(byteArrayOf(), 181)).info(StringDecoder.decode(byteArrayOf(), 11))
            Log.getLogger(StringDecoder.decode(byteArrayOf(), 27)).info("${XorCipher.decode(byteArrayOf(), 226)}$enabled")
        }
    }

    /**
     * 这样调用如果会导致多次注册也只有一次回调
     */
    fun register(application: Application) {
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }
}
