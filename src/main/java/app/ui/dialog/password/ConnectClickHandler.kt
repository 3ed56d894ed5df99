/*
 * Handles a tap on the password dialog's connect control. It reads the chosen network from the
 * fragment's page state and the typed password, then opens the connecting dialog and passes that
 * dialog's final result to ConnectStateHandler. If no network is held, it shows a toast and closes
 * the password dialog.
 */
package app.ui.dialog.password

import android.view.View
import app.cache.debug.EventDispatcher
import app.common.codec.ByteStringDecoder
import app.ui.toast.ToastUtils
import app.wifi.connecting.WifiConnectingDialog
import com.vellafen.sceneslib.manager.network.NetworkState
import io.reactivex.rxjava3.kotlin.subscribeBy
import o00OOO0O.o0oooOo0.ooOOoO0_2

class ConnectClickHandler(val fragment: WifiPasswordDialog) : Function1<View, Unit> {
    override fun invoke(view: View) {
        EventDispatcher.logError(ByteStringDecoder.decode(byteArrayOf(), 16))
        val wifiInfo = fragment.pageState.get()
        val password = WifiPasswordDialog.requireBinding(fragment).etPassword.text.toString()
        // A null page state leaves nothing to connect to, so the run branch closes with
        // dismissAllowingStateLoss, which does not throw after the fragment's state has been
        // saved.
        wifiInfo?.let { info ->
            WifiConnectingDialog.createConnectLiveData(info, password)
                .showForResult(fragment.parentFragmentManager, ByteStringDecoder.decode(byteArrayOf(), 41))
                // Falls back to UNKNOWN when the dialog closes without a result
                .last(NetworkState.UNKNOWN.ordinal)
                .subscribeBy(onSuccess = ConnectStateHandler(this))
        } ?: run {
            ToastUtils.showToast(ooOOoO0_2.oOOooo00(byteArrayOf(), 198))
            fragment.dismissAllowingStateLoss()
        }
    }
}
