/*
 * Logs the shared pending count and resumes the waiting coroutine with true once that count has
 * reached zero or below.
 */
package app.splash.ui

import app.open.ui.ad.log.SplashLogger
import common.text.XorCipher
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class PendingCounterRunnable(
    @JvmField val pendingCount: AtomicInteger,
    @JvmField val continuation: Continuation<Boolean>
) : Runnable {

    override fun run() {
        SplashLogger.get().d("${XorCipher.decode(byteArrayOf(), 1)}${pendingCount.get()}")

        // Resumes once no task is pending any more
        if (pendingCount.get() <= 0) {
            // While the count is above zero a run does nothing, leaving the coroutine suspended
            // for a later run.
            continuation.resume(true)
        }
    }
}
