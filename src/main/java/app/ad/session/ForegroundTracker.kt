/*
 * Watches activity lifecycle events so that a configuration refresh runs at most once per tracker.
 * Every callback except onActivityResumed is empty. The constructor is private, so the lazy
 * companion property creates the only instance, and the resumed flag is shared by every
 * registration of it.
 */
package app.ad.session

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.ad.core.common.AdConfig
import ad.config.helper.ConfigHelper
import app.text.core.decode.bytes.ByteStringDecoder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 前台状态跟踪器
 * 监听 Activity 生命周期，首个 AdConfig 类型的 Activity 恢复时执行一次 ConfigHelper.refresh()
 */
class ForegroundTracker private constructor() : Application.ActivityLifecycleCallbacks {
    private val resumed = AtomicBoolean(false)

    override fun onActivityResumed(activity: Activity) {
        // Activities that are not AdConfig leave the flag false. The flag is set before refresh
        // runs, so a refresh that throws is not retried on a later resume.
        if (!resumed.get() && activity is AdConfig) {
            resumed.set(true)
            ConfigHelper.refresh()
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        val instance: Lazy<ForegroundTracker> = lazy { ForegroundTracker() }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 127)
        }
    }
}
