package app.info

import android.app.Activity
import android.content.Context
import app.base.util.kit.core.observable.ObservableValue

/**
 * What the app knows of itself and of the ad SDK that fronts it (app.kinetic SdkConfig): the SDK's
 * start, its app and device parameters, the state codes of its configs and the activity events it
 * hears.
 */
interface AppInfo {
    fun init(context: Context)

    fun getAppId(): String
    fun getAppName(): String
    fun getAppVersion(): String
    fun getPackageName(): String
    fun getVersionCode(): Int
    fun getChannel(): String
    fun getBrand(): String
    fun getDeviceModel(): String
    fun getSessionToken(): String
    fun getUserAgent(): String
    fun getRegion(): String
    fun getDeviceKey(): String
    fun getSerial(): String
    fun getOaid(): String

    /** State codes of the SDK's configs (read them with [getVisibilityRules]). */
    fun getAdConfig(): Int
    fun getMmConfig(): Int
    fun getMinSdk(): Int
    fun getTargetSdk(): Int
    fun getVisibilityRules(): FeatureGate

    /** Whether the install was matched to a bought channel. */
    fun getFlagState(): ObservableValue<Boolean>

    fun setChannelOverride(channel: String)
    fun registerCallback(callback: AppCallback)

    /** Asks the SDK for its ad config again. */
    fun refresh()

    /** Asks the SDK for its channel config again. */
    fun reset()

    fun attachActivity(activity: Activity?)
    fun resumeActivity(activity: Activity?)
    fun detachActivity(activity: Activity?)
}
