/*
 * Marks each scanned network as connected or saved, sorts the list with WifiInfoComparator, and
 * posts the result through the view model's scan state.
 */
package app.wifi.viewmodel

import app.util.WifiHelper
import app.home.data.WifiInfoComparator
import app.network.connectivity.WifiInfo2
import com.vellafen.sceneslib.manager.network.ConnectInfo

internal class UpdateWifiListCoroutine(
    private val viewModel: WifiScanViewModel,
    private var items: List<WifiInfo2>?,
    private val connectInfo: ConnectInfo?,
) {

    suspend fun run() {
        // Without connection info or without items, the list is posted unsorted and unflagged, and
        // may be null.
        if (connectInfo != null && items != null) {
            // Mark the connected network and the ones with a saved configuration
            for (item in items!!) {
                // Matching is by SSID alone, so every entry sharing the connected SSID is flagged
                // connected.
                item.isConnected = item.ssid == connectInfo.ssid
                item.isSaved = WifiHelper.findConfiguration(item.ssid) != null
            }
            items = items!!.sortedWith(WifiInfoComparator)
        }

        viewModel.postScanState(
            state = items,
        )
    }
}
