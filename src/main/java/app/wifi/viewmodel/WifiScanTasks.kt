// The coroutine bodies the Wi-Fi scan view model launches from its menu actions ([continuation] unused).
package app.wifi.viewmodel

import app.network.connectivity.NetworkData
import app.network.connectivity.WifiInfo2

/** Forget (1006), once confirmed: disconnects and removes the saved network, then reloads the list. */
class WifiConfirmTask(
    private val viewModel: WifiScanViewModel,
    private val wifi: WifiInfo2,
    private val continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        WifiStateUpdateCoroutine(viewModel, wifi).run()
        NetworkData.getInstance().loadConnectInfo()
        NetworkData.getInstance().loadWifiInfoList()
    }
}

/** Disconnect (1007): drops the current Wi-Fi connection, then reloads the connection state. */
class SceneActionTask(
    private val viewModel: WifiScanViewModel,
    private val continuation: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.repository.wifiController.disconnect()
        NetworkData.getInstance().loadConnectInfo()
        NetworkData.getInstance().loadWifiInfoList()
    }
}
