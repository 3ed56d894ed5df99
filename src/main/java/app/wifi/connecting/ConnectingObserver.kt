/*
 * Watches NetworkEvent values and acts only on events whose connected flag is set. For a CONNECTED
 * state it launches a check that the joined network is the chosen Wi-Fi. For an authentication
 * error it shows a toast, updates the dialog, refreshes the item's scan state and finishes as
 * failed. Any other state is logged and ignored. The dialog held here supplies both view models
 * and the selected item.
 */
package app.wifi.connecting

import androidx.lifecycle.Observer
import androidx.strings.XorCipher
import app.common.text.codec.decode.ByteStringDecoder
import app.network.connectivity.NetworkEvent
import app.ui.toast.ToastUtils
import app.util.ScopeLauncher
import app.util.system.LogHelper
import app.wifi.viewmodel.WifiScanViewModel
import app.wifi.viewmodel.wifiStateUpdateCoroutine
import com.vellafen.sceneslib.manager.network.NetworkState

class ConnectingObserver(private val viewModel: WifiConnectingDialog) :
    Observer<NetworkEvent> {

    override fun onChanged(value: NetworkEvent) {
        if (value.connected) {
            LogHelper.logEvent(
                ByteStringDecoder.decode(byteArrayOf(), 158),
                XorCipher.decrypt(byteArrayOf(), 228) + value
            )
            if (value.state == NetworkState.CONNECTED) {
                // Check that the active network really is the selected Wi-Fi
                val connectViewModel = viewModel.getConnectViewModel()
                // The !! throws if resultHolder's reference is empty when the event arrives.
                val wifiItem = viewModel.resultHolder.ref.get()!!
                // The result is decided later by verifyWifiCoroutine on the connect view model,
                // not in this observer.
                ScopeLauncher.launch(connectViewModel) {
                    connectViewModel.verifyWifiCoroutine(wifiItem, viewModel)
                }
            } else if (value.state == NetworkState.ERROR_AUTHENTICATING) {
                ToastUtils.showToast(ByteStringDecoder.decode(byteArrayOf(), 253))
                // The dialog receives the enum's ordinal rather than the enum value.
                viewModel.updateState(value.state.ordinal)
                val scanViewModel = viewModel.activityViewModel.value as WifiScanViewModel
                val wifiItem = viewModel.resultHolder.ref.get()!!
                LogHelper.logEvent(
                    ByteStringDecoder.decode(byteArrayOf(), 229),
                    XorCipher.decrypt(byteArrayOf(), 242)
                )
                ScopeLauncher.launch(scanViewModel) {
                    scanViewModel.wifiStateUpdateCoroutine(wifiItem)
                }
                // Ends the attempt as failed once the scan refresh has been handed to the scan
                // view model.
                viewModel.getConnectViewModel().connectFinish(viewModel, false)
            }
        }
    }
}
