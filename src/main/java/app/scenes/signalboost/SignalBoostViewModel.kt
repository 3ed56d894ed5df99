/*
 * Holds a signal-strength value and two cancellable jobs, and lets a caller suspend until
 * something else sets adLoaded or a timeout expires.
 */
package app.scenes.signalboost

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import com.app.sceneslib.repository.SignalBoostRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

class SignalBoostViewModel(
    val repository: SignalBoostRepository
) : BaseViewModel() {
    val signalStrength = MutableLiveData<Float>()
    var signalJob: Job? = null
    var adLoadJob: Job? = null
    var adLoaded = false

    override fun onCleared() {
        signalJob?.cancel()
        adLoadJob?.cancel()
    }

    // Polls every 100 ms until the ad has loaded; false if the timeout runs out first.
    suspend fun waitAdLoadEnd(timeoutMs: Long): Boolean{
        // withTimeoutOrNull gives null on timeout, so with timeoutMs 300 and adLoaded never set
        // the result is false.
        return withTimeoutOrNull(timeoutMs) {
            while (!adLoaded) {
                delay(100)
            }
            true
        } ?: false
    }
}
