/*
 * Publishes splash progress as a percentage of a timeout, and onCleared cancels timeoutJob if one
 * was stored.
 */
package app.splash.viewmodel

import app.ui.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import o00OOO0O.oo0O0o00.o0OOooO0_2

class SplashViewModel : BaseViewModel() {
    val progress: o0OOooO0_2<Float> = o0OOooO0_2()

    var timeoutJob: Job? = null

    override fun onCleared() {
        timeoutJob?.cancel()
    }

    suspend fun loadTimeout(timeOutAmt: Long) {
        val startTime = System.currentTimeMillis()
        delay(100)
        // Publish the elapsed share in percent every 100 ms until the timeout is reached
        while (true) {
            val amt = System.currentTimeMillis() - startTime
            // A timeOutAmt of zero or less returns here on the first check, so the division below
            // never divides by zero.
            if (amt >= timeOutAmt) {
                return
            }

            // For example, with timeOutAmt 2000 and 500 ms elapsed this posts 25.0.
            progress.oooOO(amt * 100f / timeOutAmt)

            delay(100)
        }
    }
}
