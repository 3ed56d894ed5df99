/*
 * Handles network state changes: it logs every state it receives, then sets the view model's
 * finish event to true only when the state equals 2.
 */
package app.wifi.detail

import com.vellafen.sceneslib.manager.network.NetworkState
import app.util.system.LogHelper
import app.util.text.StringDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2

class NetworkStateLambda(
    private val viewModel: WifiDetailViewModel
) : (Int) -> Unit {

    override fun invoke(state: Int) {
        LogHelper.logEvent(
            StringDecoder.decode(byteArrayOf(), 124),
            ooOOoO0_2.oOOooo00(byteArrayOf(), 145) + state
        )
        val connected = NetworkState.CONNECTED
        if (state == 2) {
            viewModel.finishEvent.oooOO(true)
        }
    }
}
