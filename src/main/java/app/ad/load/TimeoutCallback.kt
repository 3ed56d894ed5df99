/*
 * Runs a one-shot timer on the main dispatcher and calls the subclass's onTimeout once the delay
 * passes. startTimer replaces any timer already running, and cancelTimer stops it.
 */
package app.ad.load

import app.ads.slot.DefaultTag
import app.log.core.info
import app.strings.plain.codec.ByteStringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import stringcipher.runtime.XorCipher

abstract class TimeoutCallback {

    var timerJob: Job? = null

    fun startTimer(timeoutMillis: Long) {
        DefaultTag.info(XorCipher.decode(byteArrayOf(), 211), XorCipher.decode(byteArrayOf(), 20) + timeoutMillis)
        // The previous job is cancelled first so that each instance has at most one pending timer.
        // A zero or negative timeout therefore just cancels the old timer and starts no new one.
        timerJob?.cancel()

        if (timeoutMillis <= 0) return

        timerJob = GlobalScope.launch(Dispatchers.Main) {
            delay(timeoutMillis)
            DefaultTag.info(XorCipher.decode(byteArrayOf(), 40), ByteStringDecoder.decode(byteArrayOf(), 33))
            onTimeout()
        }
    }

    /**
     * 取消定时器
     */
    fun cancelTimer() {
        if (timerJob == null) {
            return
        }

        DefaultTag.info(XorCipher.decode(byteArrayOf(), 130), ByteStringDecoder.decode(byteArrayOf(), 197))
        timerJob?.cancel()
        timerJob = null
    }

    abstract fun onTimeout()

}
