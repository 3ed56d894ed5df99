/*
 * Turns the current Wi-Fi scan into a deduplicated list of WifiInfo2 entries and forwards
 * connection details to WifiDataImpl. Scan results are fetched through ScanResultFetcher on the
 * o0ooO0OO.oOooooO context, sorted strongest first with RssiComparator, and then only the first
 * result for each non-empty SSID is kept.
 */
package app.network.impl

import android.net.wifi.ScanResult
import app.core.scenes.data.model.NetworkApi
import app.network.connectivity.WifiInfo2
import app.net.util.LogUtils
import app.shared.text.codec.decode.ByteStringDecoder
import com.vellafen.sceneslib.manager.network.ConnectInfo
import O0O0O0O.ooO00ooO.o0ooO0OO
import kotlinx.coroutines.withContext

class NetworkDataImpl : NetworkApi {
    override suspend fun getWifiInfoList(): List<WifiInfo2>? {
        // Resolves the shared Wi-Fi data instance before scanning
        WifiDataImpl.instance
        LogUtils.logInfo(
            ByteStringDecoder.decode(
                byteArrayOf(),
                187
            ), ByteStringDecoder.decode(byteArrayOf(), 44)
        )
        // If the fetcher returns null, getWifiInfoList also returns null instead of an empty list.
        val fetchScanResults: List<ScanResult>? = withContext(o0ooO0OO.oOooooO) {
            ScanResultFetcher.fetchScanResults()
        }
        return fetchScanResults?.let { list ->
            val seen: MutableSet<String> = mutableSetOf()
            val filteredList: MutableList<ScanResult> = ArrayList()
            // The list is sorted by descending level, so the entry kept for an SSID is its
            // strongest one: "home" at -45 wins over "home" at -80.
            for (item in list.sortedWith(RssiComparator())) {
                val result = item
                val ssid = result.SSID
                val isFirstOccurrence =
                    ssid != null && ssid.isNotEmpty() && !seen.contains(result.SSID)

                seen.add(result.SSID)

                if (isFirstOccurrence) {
                    filteredList.add(result)
                }
            }

            filteredList.map { item ->
                val scanResult = item
                // Both boolean flags are always set to false here.
                WifiInfo2(
                    scanResult.SSID,
                    scanResult.BSSID, scanResult.level,
                    false, false, scanResult.capabilities
                )
            }
        }
    }

    override suspend fun getConnectInfo(): ConnectInfo {
        return WifiDataImpl.instance.getConnectInfo()
    }

}
