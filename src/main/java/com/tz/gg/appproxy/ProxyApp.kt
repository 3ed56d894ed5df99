package com.tz.gg.appproxy

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import app.base.holder.ComponentHolder
import app.cache.debug.AppProxy
import app.timesync.TimeStore
import com.proxysdk.core.lib.api.manager.SdkCore
import io.reactivex.Single
import java.security.MessageDigest

/** What the proxy module knows of the app and the device (its console page shows them). */
object ProxyApp {

    private val context get() = ComponentHolder.baseAppComponent.appContext()

    /** The app as the proxy SDK's client: its SDK app id, channel and build. */
    object client {
        fun appId(): String = AppProxy.getInstance().clientId()
        fun channelId(): String = AppProxy.getInstance().buildTag()
        fun buildCode(): Long {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            @Suppress("DEPRECATION")
            return if (Build.VERSION.SDK_INT >= 28) info.longVersionCode else info.versionCode.toLong()
        }
    }

    /** The device id the SDK reports (its advertising id). */
    fun deviceId(): String = AppProxy.getInstance().hardwareId()

    @SuppressLint("HardwareIds")
    fun androidId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    fun channel(): String = client.channelId()

    fun userAgent(): String = System.getProperty("http.agent").orEmpty()

    /** SHA-1 of the app's signing certificate, in hex. */
    @Suppress("DEPRECATION")
    fun packageSign(): String {
        val signatures = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        val cert = signatures?.firstOrNull() ?: return ""
        return MessageDigest.getInstance("SHA-1").digest(cert.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    /** The state of the SDK's config update (codes of [AppProxy.CfgStates]). */
    fun sdkStatus(): AppCfgState = AppProxy.getInstance().appCfgState()

    /** The server time last synced (TimeStore). */
    fun serverTime(): Single<Long> = Single.fromCallable { TimeStore.getCachedTime() }

    fun isConnected(): Boolean = SdkCore.getInstance().isConnected()

    fun isVip(): Boolean = SdkCore.getInstance().isVip()
}
