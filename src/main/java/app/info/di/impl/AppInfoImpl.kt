/*
 * Implements AppInfo by reading the package name, label, version name and manifest metadata
 * through the shared application context held by ComponentHolder. Each property reads afresh on
 * every access, with nothing cached, so the context must be set before any getter runs. Package
 * lookups that throw NameNotFoundException print the stack trace and yield an empty string. init
 * only posts a fixed ApiResult into LoggerConfig's slot result, and many other members return
 * constants or have empty bodies.
 */
package app.info.di.impl

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import ad.slot.model.AdSlotRegistry
import app.ads.slot.LoggerConfig
import app.adapt.model.ApiResult
import app.base.data.ValueHolder
import app.base.di.ComponentHolder
import app.base.util.ManifestReader
import app.info.AppCallback
import app.info.AppInfo
import app.info.FeatureGate
import app.text.StringDecoder
import common.crypto.XorCipher

class AppInfoImpl : AppInfo {

    /**
     * Starts as false, and initializedState hands out this same holder to every caller.
     */
    private val initialized: ValueHolder<Boolean> = ValueHolder(false)

    private val flags = FeatureFlagsStub()

    override fun platformId(): String {
        return StringDecoder.decode(byteArrayOf(), 45)
    }

    override fun getAppId(): String {
        val app = ComponentHolder.baseAppComponent.context
        // Looks up metadata under the same decoded key that platformId and appIdKey return.
        return ManifestReader.searchMetaData(app, StringDecoder.decode(byteArrayOf(), 45), "")
    }

    override val appName: String
        get() {
            val app = ComponentHolder.baseAppComponent.context
            val packageName = app.packageName
            // Both try blocks catch the same exception, so a failure in either gives an empty
            // label; the CharSequence from loadLabel is turned into a String by the trailing
            // toString.
            return try {
                val info = app.packageManager.getPackageInfo(packageName, 0)
                try {
                    info.applicationInfo.loadLabel(app.packageManager)
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }.toString()
        }

    override val appVersion: String
        get() {
            val app = ComponentHolder.baseAppComponent.context
            val packageName = app.packageName
            var versionName: String
            // A failed lookup sets versionName to an empty string instead of letting the exception
            // escape the getter.
            try {
                versionName = app.packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                versionName = ""
            }
            return versionName
        }

    override val channel: String
        get() {
            val app = ComponentHolder.baseAppComponent.context
            // Unlike appKey and appToken, the last argument here is a decoded value rather than an
            // empty string.
            return ManifestReader.searchMetaData(
                app,
                XorCipher.decode(byteArrayOf(), 55),
                XorCipher.decode(byteArrayOf(), 251)
            )
        }

    override val packageName: String
        get() = ComponentHolder.baseAppComponent.context.packageName

    override fun init(context: Context) {
        // Every call replaces the slot result with a new ApiResult carrying the code 1 and a
        // decoded message.
        LoggerConfig.instance.slotResult.setValue(
            ApiResult<AdSlotRegistry>(
                1,
                StringDecoder.decode(byteArrayOf(), 83)
            )
        )
    }

    override fun deviceId(): String = ""

    override val appKey: String
        get() {
            val context = ComponentHolder.baseAppComponent.context
            return ManifestReader.searchMetaData(context, XorCipher.decode(byteArrayOf(), 18), "")
        }

    override val appToken: String
        get() {
            val context = ComponentHolder.baseAppComponent.context
            return ManifestReader.searchMetaData(context, XorCipher.decode(byteArrayOf(), 213), "")
        }

    override fun appIdKey(): String {
        return StringDecoder.decode(byteArrayOf(), 45)
    }

    /**
     * Delegates to platformId, so both return the same decoded value.
     */
    override fun defaultPlatformId(): String = platformId()

    override fun initializedState(): ValueHolder<Boolean> = initialized

    override fun featureGate(): FeatureGate = flags

    override fun userId(): String = ""
    override fun registerCallback(callback: AppCallback) {}
    /**
     * Fixed values 1 to 4, unrelated to the installed package's real version data.
     */
    override val version: Int
        get() = 1
    override val versionCode: Int
        get() = 2
    override val mode: Int
        get() = 3
    override val appType: Int
        get() = 4

    override fun orientation(): Int = -1

    /**
     * These lifecycle and callback hooks have empty bodies, so calling them changes nothing.
     */
    override fun onStop() {}
    override fun sessionId(): String = ""
    override fun onStart() {}
    override fun onActivityResumed(activity: Activity?) {}
    override fun onActivityDestroyed(activity: Activity?) {}
    override fun onActivityPaused(activity: Activity?) {}
    override fun updateChannel(channel: String) {}
}
