// Stand-in for the vimedia ad SDK's config holder (the ad SDK is not served and is not rebuilt): it
// keeps the configs the SDK has loaded (none here, unless a test gives them), tells the result
// listeners each config's result and the match callbacks the install's channel match.
package app.remote.config.core.holder

import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import java.util.concurrent.CopyOnWriteArrayList

class ConfigHolder private constructor() {

    /** Told the result of each config the SDK loads. */
    interface ResultListener {
        fun onConfigResult(type: CFGTYPE, code: CFGCODE)
    }

    /** Told the scene ids once the install is matched to a channel. */
    interface MatchCallback {
        fun onMatch(sceneId: String, scene2Id: String)
    }

    @Volatile
    var adConfig: Any? = null

    @Volatile
    var mmConfig: Any? = null

    val listeners: MutableList<ResultListener> = CopyOnWriteArrayList()

    val matchCallbacks: MutableList<MatchCallback> = CopyOnWriteArrayList()

    fun registerMatch(callback: MatchCallback) {
        matchCallbacks.add(callback)
    }

    /** What the SDK does when a config has loaded (or failed to). */
    fun dispatchResult(type: CFGTYPE, code: CFGCODE) {
        listeners.forEach { it.onConfigResult(type, code) }
    }

    companion object {
        private val shared by lazy { ConfigHolder() }

        @JvmStatic
        fun getInstance(): ConfigHolder = shared
    }
}
