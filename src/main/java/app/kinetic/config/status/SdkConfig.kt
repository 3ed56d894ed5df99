/*
 * Adapts the app-info interface onto a native-backed SDK. A one-time init wires up the SDK, the ad
 * parameter callback, a config listener and config loading. It then turns the attribution buy
 * channels into an observable match flag. Most getters forward straight to Utils static accessors,
 * and the identifier getters return an empty string until init has started. Within this class, the
 * two channel fields and matchState are written only by the match callback, and getBrand,
 * getDeviceModel and getFlagState read them back.
 */
package app.kinetic.config.status

import android.app.Activity
import android.app.Application
import android.content.Context
import app.base.util.kit.core.log.LoggerFactory
import app.base.util.kit.core.observable.ObservableValue
import app.cache.debug.DebugFlagStore
import app.info.AppCallback
import app.info.AppInfo
import app.info.FeatureGate
import app.ads.slot.AdSlot
import app.ads.slot.LoggerConfig
import app.kinetic.config.status.AdParamCallback
import app.kinetic.config.KineticSdk
import app.remote.config.core.holder.ConfigHolder
import app.remote.config.core.holder.ConfigInitializer
import app.remote.config.core.holder.InitCallback
import app.remote.config.core.holder.options.ConfigOptions
import app.remote.config.core.scene.InstallAttribution
import app.remote.config.store.extra.AdConfig
import app.remote.listener.ListenerRegistry
import app.text.codec.bytes.decoder.ByteStringDecoder
import com.vimedia.ad.common.ADManager
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.CoreNative
import crypt.XorCipher.StringDecoder
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean

class SdkConfig : AppInfo {

    /**
     * Set by the first init call and never cleared; the identifier getters read it to decide
     * whether to query Utils or return an empty string.
     */
    val isInitialized = AtomicBoolean(false)
    var buyChannel = ""
    var buyChannel2 = ""
    /**
     * Starts false and is updated on each match callback, so observers see the latest channel
     * check.
     */
    val matchState: ObservableValue<Boolean> = ObservableValue(false)
    val statusHolder = ConfigResultChecker()

    fun getConfigHolder(): ConfigHolder {
        return ConfigHolder.getInstance()
    }

    override fun init(context: Context) {
        // compareAndSet lets exactly one caller proceed even under concurrent calls. The flag is
        // set before any work, so if a later step throws, init is not retried.
        if (!isInitialized.compareAndSet(false, true)) return

        val sdk = KineticSdk.getInstance()
        Objects.requireNonNull(sdk)
        val application = (context.applicationContext
            ?: throw NullPointerException(
                ByteStringDecoder.decodeString(byteArrayOf(), 211)
            )) as Application
        sdk.init(application)
        ADManager.getInstance().setADParamCallback(AdParamCallback())
        val configHolder = ConfigHolder.getInstance()
        val listener = app.kinetic.config.ConfigListener()
        // The listener is added first, and then told SUCCESS at once for any ad or mm config the
        // holder already has, so configs loaded before this point are not missed.
        configHolder.listeners.add(listener)
        if (configHolder.adConfig != null) listener.onConfigResult(CFGTYPE.CTYPE_AD, CFGCODE.SUCCESS)
        if (configHolder.mmConfig != null) listener.onConfigResult(CFGTYPE.CTYPE_MM, CFGCODE.SUCCESS)
        val options = ConfigOptions()
        options.adEnabled = false
        options.mmEnabled = false
        options.gameEnabled = false
        options.xyxEnabled = false
        ConfigInitializer.start(context, InitCallback(options, null))

        val slotConfig = LoggerConfig.getInstance()
        val active = DebugFlagStore.isMarkerPresent()
        Objects.requireNonNull(slotConfig)
        // Ad slots are enabled exactly when the debug marker is present in DebugFlagStore.
        AdSlot.getInstance().setEnabled(active)
        val matchConfigHolder = ConfigHolder.getInstance()
        val listener2 = object : ConfigHolder.MatchCallback {
            override fun onMatch(sceneId: String, scene2Id: String) {
                val buyChannel = Utils.getBuyChannel()
                // A null channel from Utils is stored as an empty string, so the fields are never
                // null.
                this@SdkConfig.buyChannel = buyChannel ?: ""
                val buyChannel2 = Utils.getBuyChannel2()
                this@SdkConfig.buyChannel2 = buyChannel2 ?: ""
                // Example: if Utils returns null, the channel becomes "" and matched stays false;
                // a non-empty channel equal to neither decoded constant gives true.
                var matched = false
                if (this@SdkConfig.buyChannel.isNotEmpty()) {
                    if (this@SdkConfig.buyChannel != ByteStringDecoder.decodeString(byteArrayOf(), 16)
                        && this@SdkConfig.buyChannel != StringDecoder.decodeString(byteArrayOf(), 48)
                    ) {
                        matched = true
                    }
                }
                this@SdkConfig.matchState.setValue(matched)
                LoggerFactory.log(
                    ByteStringDecoder.decodeString(byteArrayOf(), 160) + this@SdkConfig.buyChannel
                            + ByteStringDecoder.decodeString(byteArrayOf(), 102) + this@SdkConfig.buyChannel2
                            + StringDecoder.decodeString(byteArrayOf(), 25) + matched
                )
            }
        }
        Objects.requireNonNull(matchConfigHolder)
        // Without an attribution match, the callback runs synchronously with placeholder ids it
        // ignores, so the channels and matchState are settled before init returns. Otherwise it is
        // registered on the holder to run later.
        if (!InstallAttribution.getInstance().hasMatch) {
            listener2.onMatch("notMatch", "notMatch")
        } else {
            matchConfigHolder.registerMatch(listener2)
        }
    }

    override fun getBrand(): String {
        return buyChannel
    }

    override fun getSessionToken(): String {
        return Utils.get_prjid()
    }

    override fun detachActivity(activity: Activity?) {
    }

    override fun getDeviceModel(): String {
        return buyChannel2
    }

    override fun getUserAgent(): String {
        // Before init this logs and returns an empty string instead of querying Utils; the other
        // identifier getters follow the same pattern.
        if (!isInitialized.get()) {
            LoggerFactory.logWithTag(
                ByteStringDecoder.decodeString(byteArrayOf(), 219),
                ByteStringDecoder.decodeString(byteArrayOf(), 226)
            )
            return ""
        }
        return Utils.get_fixImei() ?: ""
    }

    override fun getAdConfig(): Int {
        // Config-type getters map a CFGTYPE constant to an index via ConfigCodes.toIndex; this one
        // uses the ad type.
        return ConfigCodes.toIndex(CFGTYPE.CTYPE_AD)
    }

    override fun attachActivity(activity: Activity?) {
    }

    override fun setChannelOverride(channel: String) {
        val holder = ConfigHolder.getInstance()
        Objects.requireNonNull(holder)
        // The channel is stored as an AdConfig extra under the key sdk_app_extra; the holder is
        // only fetched and null-checked.
        AdConfig.putExtra("sdk_app_extra", channel)
    }

    override fun getFlagState(): ObservableValue<Boolean> {
        return matchState
    }

    override fun resumeActivity(activity: Activity?) {
    }

    override fun reset() {
        // The holder returned here is discarded; the native call updates the MM channel.
        getConfigHolder()
        CoreNative.nativeUpdateMMChl()
    }

    override fun getRegion(): String {
        return Utils.get_appkey()
    }

    override fun getDeviceKey(): String {
        if (!isInitialized.get()) {
            LoggerFactory.logWithTag(
                ByteStringDecoder.decodeString(byteArrayOf(), 54),
                StringDecoder.decodeString(byteArrayOf(), 71)
            )
            return ""
        }
        return Utils.get_oaid()
    }

    override fun getAppName(): String {
        return Utils.get_appname()
    }

    override fun refresh() {
        // The holder returned here is discarded; the native call updates the ad config.
        getConfigHolder()
        CoreNative.nativeUpdateADCfg()
    }

    override fun getMinSdk(): Int {
        return ConfigCodes.toIndex(CFGTYPE.CTYPE_XYX)
    }

    override fun getMmConfig(): Int {
        return ConfigCodes.toIndex(CFGTYPE.CTYPE_MM)
    }

    override fun getTargetSdk(): Int {
        return ConfigCodes.toIndex(CFGTYPE.CTYPE_GAME)
    }

    override fun getAppId(): String {
        return Utils.get_appid()
    }

    override fun getChannel(): String {
        return Utils.getChannel()
    }

    override fun registerCallback(callback: AppCallback) {
        // Each call replaces the registry's single callback, so only the most recently registered
        // AppCallback is notified.
        ListenerRegistry.getInstance().callback = ConfigForwarder(callback)
    }

    override fun getSerial(): String {
        if (!isInitialized.get()) {
            LoggerFactory.logWithTag(
                StringDecoder.decodeString(byteArrayOf(), 38),
                StringDecoder.decodeString(byteArrayOf(), 242)
            )
            return ""
        }
        // Prefers Utils.get_c_lsn; if it throws or yields null or empty, Utils.get_lsn is returned
        // instead.
        var serial: String? = ""
        try {
            serial = Utils.get_c_lsn()
        } catch (exception: Exception) {
            // Falls back to the plain serial below.
        }
        return if (serial == null || serial.isEmpty()) {
            Utils.get_lsn()
        } else {
            serial
        }
    }

    override fun getOaid(): String {
        if (!isInitialized.get()) {
            LoggerFactory.logWithTag(
                StringDecoder.decodeString(byteArrayOf(), 87),
                ByteStringDecoder.decodeString(byteArrayOf(), 200)
            )
            return ""
        }
        // Returns the same Utils.get_lsn value that getSerial falls back to, while getDeviceKey
        // uses Utils.get_oaid.
        return Utils.get_lsn()
    }

    override fun getPackageName(): String {
        return Utils.get_package_name()
    }

    override fun getVersionCode(): Int {
        return Utils.get_net_state()
    }

    override fun getAppVersion(): String {
        return Utils.get_app_ver()
    }

    override fun getVisibilityRules(): FeatureGate {
        return statusHolder
    }

    /**
     * Adapts an AppCallback to the registry's callback type, passing onFinished straight through.
     */
    private class ConfigForwarder(private val callback: AppCallback) : ListenerRegistry.Callback {
        override fun onFinished() {
            callback.onFinished()
        }
    }

    companion object {
        // Runs the string decoder once when the class is loaded.
        init {
            StringDecoder.decodeString(byteArrayOf(), 149)
        }
    }
}
