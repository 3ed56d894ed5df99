/*
 * Asks the repository's wifi controller to remove the connection for the given network, which may
 * be null, and logs its result as an event.
 */
package app.wifi.viewmodel

import app.crypt.text.codec.impl.ByteStringDecoder
import app.util.system.LogHelper
import app.network.connectivity.WifiInfo2

internal class WifiStateUpdateCoroutine(
    private val viewModel: WifiScanViewModel,
    private val wifiItem: WifiInfo2?,
) {
    suspend fun run() {
        val removed = viewModel.repository.wifiController.removeConnect(wifiItem)
        // The result is appended to the decoded message text by string concatenation.
        LogHelper.logEvent(ByteStringDecoder.decode(byteArrayOf(), 102), ByteStringDecoder.decode(byteArrayOf(), 79) + removed)
    }
}
