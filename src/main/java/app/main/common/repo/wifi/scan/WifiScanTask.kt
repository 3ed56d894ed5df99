package app.main.common.repo.wifi.scan

import app.network.connectivity.NetworkData
import app.util.WifiHelper
import kotlinx.coroutines.CoroutineScope

/**
 * The scan step of the Wi-Fi list (a coroutine body; [continuation] is unused): asks the Wi-Fi
 * service for a new scan, then reloads the network list that the list page observes.
 * Answers whether the scan was started.
 */
class WifiScanTask(private val continuation: Any?) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(scope: CoroutineScope): Any {
        val started = try {
            @Suppress("DEPRECATION")
            WifiHelper.wifiManager.startScan()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        NetworkData.getInstance().loadWifiInfoList()
        return started
    }
}
