/*
 * Confirms a connection by comparing the repository's current connect info with the chosen item.
 * It then sets the dialog state, shows a toast and finishes with the matching result.
 */
package app.wifi.connecting

import app.common.text.codec.decode.ByteStringDecoder
import app.network.connectivity.WifiInfo2
import app.ui.toast.ToastUtils
import app.util.system.LogHelper
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState

suspend fun ConnectingViewModel.verifyWifiCoroutine(
    wifiItem: WifiInfo2,
    wifiConnDialog: WifiConnectingDialog
) {
    // Read when the observer sees CONNECTED, so it describes whichever network is active at that
    // moment.
    val connectInfo = repository.wifiData.getConnectInfo()
    LogHelper.logEvent(
        ByteStringDecoder.decode(byteArrayOf(), 180),
        ByteStringDecoder.decode(byteArrayOf(), 125) + connectInfo.ssid +
            ByteStringDecoder.decode(byteArrayOf(), 61) + wifiItem.ssid
    )

    // Verified only when the active network is Wi-Fi with the selected SSID
    if (connectInfo.type == ConnectInfo.NetworkType.WIFI && connectInfo.ssid == wifiItem.ssid) {
        ToastUtils.showToast(ByteStringDecoder.decode(byteArrayOf(), 117))

        val state = NetworkState.CONNECTED
        wifiConnDialog.updateState(state.ordinal)
        connectFinish(wifiConnDialog, true)
    } else {
        ToastUtils.showToast(ByteStringDecoder.decode(byteArrayOf(), 80))
        // A mismatch, such as a non-Wi-Fi network or another SSID, is reported with the same
        // ERROR_AUTHENTICATING state as the observer's authentication-failure path.
        val state = NetworkState.ERROR_AUTHENTICATING
        wifiConnDialog.updateState(state.ordinal)
        connectFinish(wifiConnDialog, false)
    }
}
