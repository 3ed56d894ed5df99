/*
 * Scans devices on the connected Wi-Fi and publishes each find, then holds until at least 8
 * seconds have passed before reporting the scan outcome through callback.
 */
package app.landing.networkcheck.header

import android.util.Log
import app.common.text.codec.internal.ByteStringDecoder
import app.data.records.TextPair
import o00OOO0O.o0oooOo0.ooOOoO0_2

class ScanWifiDeviceAction(
    private val viewModel: NetworkCheckViewModel,
    private val callback: (Boolean) -> Unit,
) {

    suspend fun run() {
        val ssid = viewModel.connectInfoState.oOo000oo()?.data?.ssid
        // No SSID means no scan, and callback gets false at once.
        if (ssid.isNullOrEmpty()) {
            callback(false)
            return
        }
        val start = System.currentTimeMillis()
        val scanResults = mutableListOf<TextPair>()
        val isOk = viewModel.networkScanner.deviceScanner.value.scanDevices(ssid) {
            Log.i(ByteStringDecoder.decode(byteArrayOf(), 130), ooOOoO0_2.oOOooo00(byteArrayOf(), 123) + it)
            scanResults.add(it)
            viewModel.scanResults.oO00OO0O(scanResults)
        }

        val end = System.currentTimeMillis()
        // Pads the run to 8 s: a 3000 ms scan waits up to 5000 ms more, ending early if
        // scanFinished turns true.
        if (end - start < 8 * 1000) {
            viewModel.waitAdLoadEnd(8 * 1000L - (end - start))
        }
        callback.invoke(isOk)
    }


}
