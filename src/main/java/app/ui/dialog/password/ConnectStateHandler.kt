/*
 * Maps the integer result of the connecting dialog onto the password dialog. A successful
 * connection is reported to the fragment, which then dismisses. Authentication or timeout failures
 * show an error line and keep the dialog open so the password can be retried.
 */
package app.ui.dialog.password

import android.view.View
import app.common.codec.ByteStringDecoder
import app.util.system.LogHelper
import com.vellafen.sceneslib.manager.network.NetworkState
import o00OOO0O.o0oooOo0.ooOOoO0_2

class ConnectStateHandler(val owner: ConnectClickHandler) : Function1<Int?, Unit> {
    override fun invoke(value: Int?) {
        LogHelper.logEvent(ByteStringDecoder.decode(byteArrayOf(), 251), ByteStringDecoder.decode(byteArrayOf(), 92) + value)
        // Results are matched by NetworkState ordinal. Any other value matches no branch and
        // changes nothing, including null or the UNKNOWN fallback sent when the connecting dialog
        // closes without a result.
        when (value) {
            NetworkState.CONNECTED.ordinal -> {
                owner.fragment.onConnectResult(value)
                owner.fragment.dismiss()
            }
            NetworkState.ERROR_AUTHENTICATING.ordinal -> {
                WifiPasswordDialog.requireBinding(owner.fragment).tvError.visibility = View.VISIBLE
                WifiPasswordDialog.requireBinding(owner.fragment).tvError.setText(ooOOoO0_2.oOOooo00(byteArrayOf(), 254))
            }
            NetworkState.ERROR_TIMEOUT.ordinal -> {
                WifiPasswordDialog.requireBinding(owner.fragment).tvError.visibility = View.VISIBLE
                WifiPasswordDialog.requireBinding(owner.fragment).tvError.setText(ooOOoO0_2.oOOooo00(byteArrayOf(), 58))
            }
        }
    }
}
