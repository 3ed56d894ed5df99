// Stand-in for the vimedia ad SDK's install attribution (the ad SDK is not served): no install is
// matched to a bought channel here.
package app.remote.config.core.scene

class InstallAttribution private constructor() {

    @Volatile
    var hasMatch: Boolean = false

    companion object {
        private val shared by lazy { InstallAttribution() }

        @JvmStatic
        fun getInstance(): InstallAttribution = shared
    }
}
