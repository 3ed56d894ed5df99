// Stand-in for the vimedia ad SDK's install attribution (the ad SDK is not served): no install is
// matched to a bought channel here.
package app.remote.config.core.scene

class SceneListenerTwentyFour private constructor() {

    @Volatile
    var hasMatch: Boolean = false

    companion object {
        private val shared by lazy { SceneListenerTwentyFour() }

        @JvmStatic
        fun getInstance(): SceneListenerTwentyFour = shared
    }
}
