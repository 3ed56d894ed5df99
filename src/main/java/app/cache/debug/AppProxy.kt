package app.cache.debug

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.holder.ComponentHolder
import com.tencent.mmkv.MMKV
import com.vimedia.core.kinetic.common.param.Utils
import java.util.concurrent.atomic.AtomicInteger

/**
 * What the app shell tells the feature modules about the host: its name and the switches that the
 * remote config sets (kept in MMKV so they hold from one start to the next).
 */
class AppProxy private constructor() {

    /** Activities created and not yet destroyed, counted from the first use of [getInstance] on. */
    val activityCount = AtomicInteger()

    private val activityCounter = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityCount.incrementAndGet()
        }

        override fun onActivityDestroyed(activity: Activity) {
            activityCount.decrementAndGet()
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    init {
        (ComponentHolder.baseAppComponent.context().applicationContext as? Application)
            ?.registerActivityLifecycleCallbacks(activityCounter)
    }

    private val store: MMKV get() = MMKV.defaultMMKV()

    /** The host app's name: its package name. */
    fun getHostName(): String = ComponentHolder.baseAppComponent.context().packageName

    /** Whether the app may hide its tasks from Recents. */
    fun isExcludeEnabled(): Boolean = store.decodeBool(KEY_EXCLUDE, true)

    fun setExcludeEnabled(enabled: Boolean) {
        store.encode(KEY_EXCLUDE, enabled)
    }

    /** Whether the outside-app scenes are switched off. */
    fun isSceneBlocked(): Boolean = store.decodeBool(KEY_SCENE_BLOCKED, false)

    fun setSceneBlocked(blocked: Boolean) {
        store.encode(KEY_SCENE_BLOCKED, blocked)
    }

    companion object {
        private const val KEY_EXCLUDE = "app_proxy_exclude_enabled"
        private const val KEY_SCENE_BLOCKED = "app_proxy_scene_blocked"

        @get:JvmName("instanceValue")
        val instance: AppProxy by lazy { AppProxy() }

        @JvmStatic
        fun getInstance(): AppProxy = instance

        /** The installed app's version name. */
        @JvmStatic
        fun getVersionName(): String {
            val context = ComponentHolder.baseAppComponent.context()
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        }

        /** The distribution channel, as the ad SDK's parameters give it. */
        @JvmStatic
        fun getDistributionChannel(): String = Utils.getChannel()
    }
}
