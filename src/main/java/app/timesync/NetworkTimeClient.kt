/*
 * Gets the current time from the Date header of an HTTP response and keeps it in three places.
 * fetchNetworkTime picks one server URL at random and asks queryServerTime for it; if that throws,
 * it logs the error and queries a second URL instead. A positive result goes into
 * TimeSyncConfig.cachedTime, TimeStore.setCachedTime and LockSettings. The method then returns
 * TimeSyncConfig.cachedTime, so a query that yields 0 returns the last stored value.
 */
package app.timesync

import app.base.core.common.log.impl.AppLogger
import app.base.core.common.storage.prefs.LockSettings
import app.security.strings.codec.bytes.ByteStringDecoder
import codec.text.StringDecoder
import java.net.HttpURLConnection
import java.net.URL
import kotlin.random.Random

// 通过 HTTP 响应头中的日期获取网络时间
object NetworkTimeClient {
    private val serverTimeLazy = lazy { ThreadSafeFlag() }
    private val serverUrls = listOf<String>()

    private val PRELOADED_TEXT  = ByteStringDecoder.decode(byteArrayOf(),11)
    // 查询网络时间，带有故障切换
    @Synchronized
    fun fetchNetworkTime(): Long {
        val serverUrl = serverUrls[Random.nextInt(serverUrls.size)]
        var networkTime: Long
        try {
            networkTime = queryServerTime(serverUrl)
        } catch (e: Exception) {
            AppLogger.error(
                StringDecoder.decodeString(byteArrayOf(), 179) + serverUrl
                + StringDecoder.decodeString(byteArrayOf(), 28) + e.message
            )
            networkTime = queryServerTime(StringDecoder.decodeString(byteArrayOf(), 163))
        }
        AppLogger.info(
            StringDecoder.decodeString(byteArrayOf(), 249) +
            networkTime +
            StringDecoder.decodeString(byteArrayOf(),112) + serverUrl
        )
        // queryServerTime returns 0 for any non-200 response, and this guard keeps that 0 out of
        // every cache.
        if (networkTime > 0) {
            TimeSyncConfig.cachedTime = networkTime
            TimeStore.setCachedTime(networkTime)
            LockSettings.putLong(ByteStringDecoder.decode(byteArrayOf(), 194), networkTime)
        }
        return TimeSyncConfig.cachedTime
    }

    // 从指定服务器获取时间
    fun queryServerTime(url: String): Long {
        var serverTime = 0L
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.requestMethod = ByteStringDecoder.decode(byteArrayOf(), 188)
        conn.connectTimeout = 3000
        conn.readTimeout = 3000
        conn.connect()
        if (conn.responseCode == HttpURLConnection.HTTP_OK) {
            // The Date header in milliseconds since the epoch, or 0 when the header is absent.
            serverTime = conn.date
        }
        conn.disconnect()
        return serverTime
    }
}
