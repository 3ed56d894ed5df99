/*
 * Builds a map of request headers from device build properties, a device id, platform info, the
 * app version, a cached token and a country code. `deviceInfoLazy` computes the fixed part once.
 * Each call to `buildHeaders` copies that part into a new `HashMap` and adds values from
 * `getCachedIdentifier` and `getCountryCode`. The token is shared through `tokenCache`, which
 * `getCachedIdentifier` refills when empty.
 */
package app.device.headers

import android.os.Build
import java.util.Locale
import text.XorCipher.StringDecoder
import app.core.util.Consumer
import app.core.util.CountryUtils
import common.lazy.LazyProvider
import app.core.prefs.LockSettings
import app.core.di.ComponentHolder
import app.platform.PlatformChecks
import app.integration.bridge.ProviderFacade
import app.device.identity.DeviceIdProvider
import app.util.strings.XorStringDecoder
import app.text.decoder.ByteStringDecoder
import app.cache.debug.AppProxy

object DeviceHeaders {

    /**
     * Shared by every caller of `getCachedIdentifier`, which writes both its value and its
     * `updatedAt` timestamp.
     */
    @JvmField
    val tokenCache = Consumer<String>(30000L)

    /** Device info map, built once on first access. */
    @JvmField
    val deviceInfoLazy: Lazy<Map<String, String>> = LazyProvider.create {
        // Insertion order is kept here, but `buildHeaders` copies into a `HashMap`, so its callers
        // see no fixed key order.
        val info = LinkedHashMap<String, String>()
        info[ByteStringDecoder.decode(byteArrayOf(), 250)] = Build.BRAND
        info[StringDecoder.decodeString(byteArrayOf(), 114)] = Build.MODEL
        info[StringDecoder.decodeString(byteArrayOf(), 154)] = Build.VERSION.SDK_INT.toString()
        // A new `DeviceIdProvider` is created only for this single evaluation.
        info[StringDecoder.decodeString(byteArrayOf(), 108)] = DeviceIdProvider().getId()
        val platformInfo = PlatformChecks.getPlatformInfo()
        info[StringDecoder.decodeString(byteArrayOf(), 96)] = platformInfo.id
        info[ByteStringDecoder.decode(byteArrayOf(), 200)] = AppProxy.getVersionName()
        info
    }

    fun buildHeaders(isVpn: Boolean): HashMap<String, String> {
        val result = HashMap<String, String>()
        // An exception stops the filling, but entries already put remain. For example, if
        // `getCountryCode` throws, the result still holds the device info and the token.
        try {
            // Copying keeps the later puts out of the shared lazy map.
            result.putAll(deviceInfoLazy.value)
            result[StringDecoder.decodeString(byteArrayOf(), 248)] = getCachedIdentifier()
            result[StringDecoder.decodeString(byteArrayOf(), 51)] = getCountryCode(isVpn)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun getCachedIdentifier(): String {
        var token = tokenCache.get()
        // A null or empty cached value triggers a refill. The token is chosen by
        // `ProviderFacade.isActive()` at that moment and is kept until the cache reads empty
        // again.
        if (token.isNullOrEmpty()) {
            token = if (ProviderFacade.isActive()) {
                ByteStringDecoder.decode(byteArrayOf(), 53)
            } else {
                StringDecoder.decodeString(byteArrayOf(), 197)
            }
            tokenCache.value = token
            tokenCache.updatedAt = System.currentTimeMillis()
        }
        return token
    }

    /**
     * Returns the lowercased country code, or "" when the lookup is skipped or,
     * unless [isVpn] is set, the code matches neither configured prefix.
     */
    fun getCountryCode(isVpn: Boolean): String {
        // The lookup is skipped only when the channel matches and the stored long (0 when absent)
        // is at most 1000. For example, 500 gives "", while 1001 runs detection.
        val cc: String = if (StringDecoder.decodeString(byteArrayOf(), 89) == AppProxy.getDistributionChannel()
            && LockSettings.instance.getLong(ByteStringDecoder.decode(byteArrayOf(), 82), 0L) <= 1000L) {
            ""
        } else {
            CountryUtils.detect(ComponentHolder.baseAppComponent.context()).lowercase(Locale.getDefault())
        }
        // With `isVpn` the code is returned unchanged, even when it is "". Otherwise it is kept
        // only if either `oOooooO` call returns true.
        return if (isVpn) cc else if (!oOo000Oo.O000OO0O.oooO000O.oOooooO(cc, XorStringDecoder.getPrimaryCode(), false, 2) && !oOo000Oo.O000OO0O.oooO000O.oOooooO(cc, XorStringDecoder.getSecondaryCode(), false, 2)) "" else cc
    }
}
