package app.mediation.core.load

import app.ad.load.AdLoader

/** The load waiting for each ad strategy: the SDK's load reports go to [pending] by strategy name. */
class AdRegistry private constructor() {
    val pending = HashMap<String, AdLoader?>()

    companion object {
        private val shared by lazy { AdRegistry() }

        @JvmStatic
        fun getInstance(): AdRegistry = shared
    }
}
