/*
 * Removes the shown network, and sets the view model's finish event to true only when the removal
 * reports success.
 */
package app.wifi.detail

import app.network.connectivity.WifiInfo2

class RemoveConnectLambda(
    private val viewModel: WifiDetailViewModel,
    private val wifiDetail: WifiInfo2
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (viewModel.repository.wifiManager.removeNetwork(wifiDetail)) viewModel.finishEvent.oooOO(true)
    }
}
