// Stand-in for the vimedia ad SDK's core entry (the ad SDK is not served and is not rebuilt): init
// keeps the Application; the SDK's native start does not run here.
package app.kinetic.config

import android.app.Application

class KineticSdk private constructor() {

    @Volatile
    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
    }

    companion object {
        private val shared by lazy { KineticSdk() }

        @JvmStatic
        fun getInstance(): KineticSdk = shared
    }
}
