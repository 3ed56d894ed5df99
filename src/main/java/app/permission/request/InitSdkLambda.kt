/*
 * Suspending extension on NetworkChecker that logs its timeoutMillis, suspends for that many
 * milliseconds, then calls refresh with a decoded key and true.
 */
package app.permission.request

import com.textkit.core.codec.bytes.ByteStringDecoder
import app.assets.AppLog
import kotlinx.coroutines.delay

/**
 * 初始化SDK
 */
internal suspend fun NetworkChecker.initSdkLambda() {
    val timeoutMillis = this.timeoutMillis

    AppLog.logInfo(
        ByteStringDecoder.decode(byteArrayOf(), 129),
        "${o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 16)}$timeoutMillis"
    )
    delay(timeoutMillis)

    refresh(ByteStringDecoder.decode(byteArrayOf(), 149), true)
}
