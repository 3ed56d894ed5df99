/*
 * Turns Wi-Fi on through the view model's repository on the IO dispatcher and shows a toast when
 * that call returns false.
 */
package app.wifi.viewmodel

import app.ui.toast.ToastUtils
import cipher.strings.XorCipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WifiConnectCoroutine(private val viewModel: WifiScanViewModel) {
    suspend fun run() {
        val repository = viewModel.repository
        if (!withContext(Dispatchers.IO) { repository.setWifiEnabled(true) }) {
            ToastUtils.showToast(XorCipher.decode(byteArrayOf(), 42))
        }
    }
}
