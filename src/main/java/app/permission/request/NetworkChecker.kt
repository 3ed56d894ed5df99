/*
 * Decides how long to wait for network-dependent setup and completes a pending success callback
 * once a refresh passes its checks. Callers share one lazily created instance, set onResult and
 * job, and let observers call refresh. Unless emptyCache is true, refresh fails while the logger
 * config has no value or the session's last-updated time is missing or negative. On success it
 * stores the current time, answers onResult with true, then clears it and cancels and clears job,
 * so later refreshes deliver nothing.
 */
package app.permission.request

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import app.adapt.model.Callback2
import app.ads.slot.LoggerConfig
import app.assets.AppLog
import app.config.fetch.SessionManager
import app.prefs.KeyValueStore
import kotlinx.coroutines.Job
import lib.base.component.ComponentHolder
import lib.strings.XorCipher
import lib.text.builder.Analytics
import lib.text.codec.ByteStringDecoder

internal class NetworkChecker private constructor() {

    /**
     * Answered with true at most once, because refresh sets it to null right after delivering.
     */
    var onResult: Callback2<Boolean>? = null
    /**
     * Cancelled and set to null by every successful refresh.
     */
    var job: Job? = null

    // Wait time in milliseconds; 0 when there is no usable network.
    val timeoutMillis: Long
        get() {
            val context = ComponentHolder.baseAppComponent.context
            var connected = false
            try {
                val cm =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // From Android Q the active network's transports are checked; only cellular, Wi-Fi
                // or Ethernet count as connected.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val caps = cm.getNetworkCapabilities(cm.activeNetwork)
                    connected = caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
                } else {
                    @Suppress("DEPRECATION")
                    connected = cm.activeNetworkInfo?.isConnected == true
                }
            } catch (e: Exception) {
                // Any exception leaves connected false, so the getter then returns 0.
                e.printStackTrace()
            }
            return if (connected) {
                // A stored long below 1000, or an absent one read as 0, gives 10000 ms; e.g. 1500
                // gives 3000 ms.
                val timeoutMillis = if (KeyValueStore.instance.store.decodeLong(XorCipher.decode(byteArrayOf(), 19), 0L) < 1000L) {
                    10000L
                } else {
                    3000L
                }
                timeoutMillis
            } else 0L
        }

    fun refresh(reason: String, emptyCache: Boolean = false): Boolean {
        val tag = ByteStringDecoder.decode(byteArrayOf(), 148)
        val builder = StringBuilder()
        Analytics.appendDecoded(byteArrayOf(), 120, builder, reason)
        AppLog.log(tag, builder.append(XorCipher.decode(byteArrayOf(), 133)).append(emptyCache).toString())
        // With emptyCache true, both checks below are skipped and the refresh always succeeds.
        if (!emptyCache) {
            val useCache = LoggerConfig.holder.instance.store.value != null
            if (!useCache) {
                AppLog.log(XorCipher.decode(byteArrayOf(), 213), ByteStringDecoder.decode(byteArrayOf(), 3))
                return false
            }
            val createTime = SessionManager.lastUpdated.value
            // A null or negative time fails; e.g. -1 is written into the log message and false
            // returned.
            if (createTime == null || createTime < 0L) {
                AppLog.log(
                    ByteStringDecoder.decode(byteArrayOf(), 238),
                    XorCipher.decode(byteArrayOf(), 235) + createTime + ByteStringDecoder.decode(byteArrayOf(), 253)
                )
                return false
            }
        }

        AppLog.log(ByteStringDecoder.decode(byteArrayOf(), 250), ByteStringDecoder.decode(byteArrayOf(), 108))
        // Saves the success time in milliseconds before the callback is notified.
        KeyValueStore.instance.store.encode(XorCipher.decode(byteArrayOf(), 241), System.currentTimeMillis())
        // Delivering and then clearing means a second successful refresh finds no callback to
        // answer.
        onResult?.accept(true)
        onResult = null
        job?.cancel()
        job = null
        return true
    }

    companion object {
        /**
         * Built on first access with Kotlin's default synchronized lazy mode, so every caller gets
         * the same object.
         */
        val instance by lazy(NetworkCheckerFactory)

        init {
            XorCipher.decode(byteArrayOf(), 72)
        }

        private object NetworkCheckerFactory : Function0<NetworkChecker> {
            override fun invoke(): NetworkChecker = NetworkChecker()
        }
    }
}
