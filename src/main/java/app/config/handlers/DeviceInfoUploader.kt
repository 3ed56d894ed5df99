/*
 * Takes a cache entry and either reuses it or starts a signed fetch for a fresh config. A usable
 * entry is parsed as ReportMarker and saved right away. Otherwise it builds a map of app id,
 * version, current time, channel, device id, user agent and a Settings.Secure value, and signs it.
 * The request goes to fetchActiveStatus, whose result ResponseParser turns into a config. Errors
 * go to ErrorReporter and results go to ConfigSaver, which caches the config and saves it.
 */
package app.config.handlers

import android.provider.Settings
import app.cache.debug.AppProxy
import app.core.data.cache.CacheEntry
import app.core.di.holder.ComponentHolder
import app.core.util.log.AppLog
import app.platform.Platform
import app.config.fetch.ReportMarker
import app.config.fetch.SessionManager
import app.remote.sign
import kotlin.math.abs
import oo0O0o00.ooO00ooO.ooO00ooO.ooO00ooO.oOooooO.oOOo0OO0
import app.task.adapters.o0oo0ooo

object DeviceInfoUploader : (CacheEntry) -> Unit {
    override fun invoke(entry: CacheEntry) {
        // abs accepts timestamps up to 5000 ms away on either side. An entry 3000 ms old is
        // reused, but one 6000 ms old or one with an empty key is fetched again.
        if (entry.key.isNotEmpty() && abs(System.currentTimeMillis() - entry.timestamp) < 5*1000L) {
            // the cached config is recent enough to be used as is
            val jsonConfig = o0OOooO0.ooO00ooO.ooO00ooO.ooO00ooO.oOo000oo(entry.value, ReportMarker::class.java)
            ConfigRepository.saveConfig(jsonConfig)
        } else {
            // no usable cached config: request a fresh one with a signed device description
            val activeRpc = SessionManager.refreshLazy.value
            // Includes the current time as a string, so the map differs on every call.
            val map = mapOf(
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 205) to AppProxy.appId,
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 241) to AppProxy.appVersion,
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 193) to o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 188),
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 67) to System.currentTimeMillis().toString(),
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 74) to AppProxy.channel,
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 53) to AppProxy.deviceId,
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 234) to Platform.info().userAgent,
                    o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 75) to Settings.Secure.getString(
                            ComponentHolder.baseAppComponent.context.contentResolver,
                            ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 191)
                    )
            )
            val signature = sign(map)
            AppLog.d(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 174),
                    ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 28) + signature)
            // Only the signature is passed here; the map itself is not sent by this call.
            activeRpc.fetchActiveStatus(signature)
                    .oooOO(ResponseParser)
                    .o00OOO0O(oOOo0OO0.ooO00ooO())
                    .o0oo0ooo(onError = ErrorReporter, onSuccess = ConfigSaver)
        }
    }
}
