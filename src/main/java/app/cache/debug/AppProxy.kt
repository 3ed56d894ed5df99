package app.cache.debug

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.base.holder.ComponentHolder
import com.tencent.mmkv.MMKV
import com.vimedia.core.kinetic.common.param.Utils
import java.util.concurrent.atomic.AtomicInteger
import app.info.FeatureGate
import app.logging.LoggerFactory
import com.tz.gg.appproxy.AppCfgState
import com.vimedia.core.kinetic.jni.CoreNative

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

    /** The news server's licence key of this app (lsn): the ad SDK's parameter. */
    fun key(): String = Utils.get_lsn().orEmpty()

    /** The app version the news server asks for (appVer): the ad SDK's parameter. */
    fun secret(): String = Utils.get_app_ver().orEmpty()

    /** The app id the news server asks for (appid): the ad SDK's parameter. */
    fun token(): String = Utils.get_appid().orEmpty()

    /** The device and app facts the request parameters carry (NetworkCheckViewModel): the SDK's app id. */
    fun clientId(): String = Utils.get_appid().orEmpty()

    /** The SDK's app key. */
    fun clientToken(): String = Utils.get_appkey().orEmpty()

    /** The device's advertising id (OAID). */
    fun hardwareId(): String = Utils.get_oaid().orEmpty()

    /** The package name. */
    fun bundleId(): String = getHostName()

    /** The installed version name. */
    fun releaseTag(): String = getVersionName()

    /** The SDK's project id. */
    fun profileId(): String = Utils.get_prjid().orEmpty()

    /** The distribution channel. */
    fun buildTag(): String = getDistributionChannel()

    /** Whether amounts show in the plain wording (no bonus wording): off while the money task's flag is on. */
    fun isDefaultFormat(): Boolean = !lockOnlyCashAdFirst()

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

    /** Whether the money task shows its cash ad first, without the bonus wording on its button. */
    fun lockOnlyCashAdFirst(): Boolean = store.decodeBool(KEY_LOCK_ONLY_CASH_AD_FIRST, false)

    /** The state of the app config fetch (see [CfgStates] for its codes). */
    private val cfgState = AppCfgState(CfgStates)

    fun appCfgState(): AppCfgState = cfgState

    /** The SDK's MMC (channel) config, once the SDK has given it; null before. */
    @JvmField
    @Volatile
    var mmcConfig: Any? = null

    fun getMmcConfig(): Any? = mmcConfig

    private val log by lazy { LoggerFactory.getLogger("AppProxy") }

    fun logger(): LoggerFactory.Logger = log

    fun getLogger(): LoggerFactory.Logger = log

    /** Codes of [appCfgState]: -1 not asked yet, [FETCHING], [FAILED], [OK]. */
    object CfgStates : FeatureGate {
        const val FETCHING = 0
        const val FAILED = 1
        const val OK = 2

        override fun isEnabled(featureId: Int): Boolean = featureId == FAILED
        override fun isVisible(featureId: Int): Boolean = featureId == FETCHING
        override fun isBlocked(featureId: Int): Boolean = false
        override fun isAllowed(featureId: Int): Boolean = featureId == OK
    }

    companion object {
        private const val KEY_EXCLUDE = "app_proxy_exclude_enabled"
        private const val KEY_SCENE_BLOCKED = "app_proxy_scene_blocked"
        private const val KEY_LOCK_ONLY_CASH_AD_FIRST = "app_proxy_lock_only_cash_ad_first"

        @get:JvmName("instanceValue")
        val instance: AppProxy by lazy { AppProxy() }

        @JvmStatic
        fun getInstance(): AppProxy = instance

        /** The app's licence key (lsn) as the ad SDK's parameters give it: the popup's LSN label shows it. */
        @JvmStatic
        fun label(): String = instance.key()

        /** Whether the outside-app scenes are switched off: the LSN label shows it as 1 or 0 after the key. */
        @JvmStatic
        fun isFlagged(): Boolean = instance.isSceneBlocked()

        /** Whether the award dialog's action shows without the bonus wording: the money task's flag. */
        @JvmStatic
        fun isEnabled(): Boolean = instance.lockOnlyCashAdFirst()

        /** The ad SDK's config controller: asks the SDK to fetch its configs again. */
    interface Controller {
        /** Fetch the ad config again. */
        fun refresh()

        /** Fetch the MMC (channel) config again. */
        fun refreshMmc()
    }

    /** Whether the proxy layer runs its config updates. */
    @JvmField
    @Volatile
    var enabled: Boolean = true

    /** Whether the ad SDK is in use (its config watchdog checks the SDK's configs). */
    @JvmField
    @Volatile
    var sdkEnabled: Boolean = true

    /** The SDK's controller; by default it asks the SDK's native layer. */
    @JvmField
    @Volatile
    var controller: Controller = object : Controller {
        override fun refresh() = CoreNative.nativeUpdateADCfg()
        override fun refreshMmc() = CoreNative.nativeUpdateMMChl()
    }

    /** The installed app's version name. */
        @JvmStatic
        fun getVersionName(): String {
            val context = ComponentHolder.baseAppComponent.context()
            return context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        }

        /** The distribution channel, as the ad SDK's parameters give it. */
        @JvmStatic
        fun getDistributionChannel(): String = Utils.getChannel()

        /** The feed page's query parameters (OpenFeedRunnable): the news server's lsn, appVer and appid. */
        @JvmStatic
        val paramA: String get() = instance.key()

        @JvmStatic
        val paramB: String get() = instance.secret()

        @JvmStatic
        val paramC: String get() = instance.token()
    }
}
