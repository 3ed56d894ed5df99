/*
 * Waits three seconds, then runs the host's runnable on the caller's context. It then updates the
 * store on the IO dispatcher and logs how long the work took.
 */
package app.lifecycle3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import stringcodec.cipher.XorCipher
import app.sdk.base.common.logging.core.Log
import app.util.strings.codec.impl.StringDecoder

suspend fun delayedFinish(activity: NewsCacheStore, runnable: NetworkCheckHost) {
    delay(3000)
    val name = XorCipher.decode(byteArrayOf(), 162)

    val startTime = System.currentTimeMillis()

    runnable.runnable.run()

    // An update failure is logged and swallowed, so the timing log still runs.
    withContext(Dispatchers.IO) {
        try {
            NewsCacheStore.update(activity)
        } catch (e: Exception) {
            Log.error(e, StringDecoder.decode(byteArrayOf(), 75))
        }
    }

    // Milliseconds for the runnable plus the store update, not counting the initial delay.
    val duration = System.currentTimeMillis() - startTime
    Log.getLogger(XorCipher.decode(byteArrayOf(), 17)).debug("[$name${XorCipher.decode(byteArrayOf(), 243)}$duration${XorCipher.decode(byteArrayOf(), 87)}")
}
