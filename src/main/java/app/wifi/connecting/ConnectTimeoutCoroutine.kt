/*
 * Runs the timeout side of a connection attempt as a suspend loop. Once the deadline passes, it
 * logs, shows a toast, sets ERROR_TIMEOUT on the dialog and tells the view model the attempt
 * finished unsuccessfully.
 */
package app.wifi.connecting

import app.common.codec.ByteStringDecoder
import app.ui.toast.ToastUtils
import app.util.system.LogHelper
import com.vellafen.sceneslib.manager.network.NetworkState
import kotlinx.coroutines.delay
import o00OOO0O.o0oooOo0.ooOOoO0_2

// Reports progress once per second until the timeout has elapsed, then finishes with a timeout result.
suspend fun connectTimeout(viewModel: ConnectingViewModel, timeout: Long, data: WifiConnectingDialog) {
    val startTime = System.currentTimeMillis()
    delay(1000L)
    while (true) {
        val elapsed = System.currentTimeMillis() - startTime
        if (elapsed >= timeout) break
        // Progress is the share of the timeout used, as a percentage. With timeout 10000 and 3000
        // ms elapsed, 30f is passed to progress.oooOO.
        viewModel.progress.oooOO(elapsed * 100f / timeout)
        delay(1000L)
    }
    LogHelper.logEvent(ByteStringDecoder.decode(byteArrayOf(), 30), ooOOoO0_2.oOOooo00(byteArrayOf(), 174))
    ToastUtils.showToast(ooOOoO0_2.oOOooo00(byteArrayOf(), 148))
    data.setResult(NetworkState.ERROR_TIMEOUT)
    viewModel.connectFinish(data, false)
}
