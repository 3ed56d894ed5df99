/*
 * Builds a three-step security check as a SceneGroup whose actions each test the connected Wi-Fi,
 * raise a shared failure counter when a test fails and set a shared progress value. Progress
 * restarts at 0 each time getTaskData is called, then the steps set it to 30, 60 and 100 as they
 * run. The failure counter is not reset there, so it keeps counting across calls.
 */
package app.scenes.model.securitycheck

import O0O0O0O.ooO00ooO.o0ooO0OO
import app.ui.base.BaseViewModel
import app.data.records.SceneGroup
import app.data.records.TaggedAction
import app.network.connectivity.NetworkData
import ooOOoO0.oOooooO.oo00OO0o.repository.SecurityCheckRepository
import com.guard.text.codec.bytes.ByteStringDecoder
import core.state.ItemStateHolder
import core.text.StringDecoder
import kotlinx.coroutines.withContext

class SecurityCheckViewModel(val repository: SecurityCheckRepository) : BaseViewModel() {

    // Track test progress
    val progress = ItemStateHolder<Float>()
    
    // Number of checks that failed
    var attempts = ItemStateHolder<Int>()

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 117)
        }
    }

    /**
     * Returns a new group on each call, and the checks inside run only when something invokes the
     * action lambdas, so progress stays at 0 until the first action finishes.
     */
    fun getTaskData(): SceneGroup {
        progress.setValue(0f)
        return SceneGroup(
            StringDecoder.decodeString(byteArrayOf(), 95),
            "",
            arrayListOf(
                TaggedAction(
                    StringDecoder.decodeString(byteArrayOf(), 108),
                    {
                        // Check the connected Wi-Fi
                        val networkInfo = NetworkData.getConnectedWifi().toWifiInfo()
                        val checker = repository.securityChecker
                        // The check runs inside withContext on o0ooO0OO.oOooooO, so this lambda
                        // must be a suspending one, and it resumes here with the boolean result.
                        val isSecure = withContext(o0ooO0OO.oOooooO) {
                            checker.checkWifiSecurity(networkInfo)
                        }
                        // A failed check raises the counter
                        if (!isSecure) {
                            // A holder with no value yet counts as 0, so the first failure stores
                            // 1 and a second failure stores 2.
                            val currentAttempts = attempts.getValue() ?: 0
                            attempts.setValue(currentAttempts + 1)
                        }
                        progress.setValue(30f)
                        // The action returns true whether or not the check passed, so failures
                        // show up only in attempts.
                        true
                    }
                ),
                TaggedAction(
                    ByteStringDecoder.decode(byteArrayOf(), 209),
                    {
                        // Check the network state
                        val networkInfo = NetworkData.getConnectedWifi().toWifiInfo()
                        val checker = repository.securityChecker
                        val isSecure = withContext(o0ooO0OO.oOooooO) {
                            checker.checkNetworkState()
                        }
                        if (!isSecure) {
                            val currentAttempts = attempts.getValue() ?: 0
                            attempts.setValue(currentAttempts + 1)
                        }
                        progress.setValue(60f)
                        true
                    }
                ),
                TaggedAction(
                    ByteStringDecoder.decode(byteArrayOf(), 130),
                    {
                        // Check network security through the repository
                        val networkInfo = NetworkData.getConnectedWifi().toWifiInfo()
                        // Unlike the first two steps, this step calls the repository directly
                        // without switching context here.
                        val isSecure = repository.checkNetworkSecurity(networkInfo)
                        if (!isSecure) {
                            val currentAttempts = attempts.getValue() ?: 0
                            attempts.setValue(currentAttempts + 1)
                        }
                        // Each step sets a fixed progress value instead of adding to it, so the
                        // value shown is the one set by whichever step ran last.
                        progress.setValue(100f)
                        true
                    }
                )
            )
        )
    }
}
