/*
 * Waits five seconds, logs, then cancels the view model's download manager, returning null when
 * there is no manager.
 */
package app.scenes.networktest

import app.net.util.LogUtils
import app.secure.strings.codec.bytes.ByteStringDecoder
import kotlinx.coroutines.delay

/**
 * Cancels the speed test download after a 5 second delay
 */
suspend fun DownloadTimeoutCoroutine(
    viewModel: NetworkTestViewModel,
): Unit? {
    delay(5000)
    LogUtils.logInfo(
        ByteStringDecoder.byteDecode(byteArrayOf(), 61),
        ByteStringDecoder.byteDecode(byteArrayOf(), 133)
    )
    return viewModel.downloadManager?.cancel()
}
