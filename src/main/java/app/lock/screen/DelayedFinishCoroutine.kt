package app.lock.screen

import app.assets.AppLog
import app.security.strings.ByteStringDecoder
import cipher.text.XorCipher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.launch.Opna

/**
 * 延迟关闭协程
 */
fun delayedFinish(host: Opna, delayMillis: Long): suspend CoroutineScope.() -> Unit = {
    delay(delayMillis)

    AppLog.logInfo(
        XorCipher.decodeString(byteArrayOf(), 7),
        ByteStringDecoder.decode(byteArrayOf(), 10)
    )

    host.finish()
}
