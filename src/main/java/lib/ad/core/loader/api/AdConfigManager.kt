package lib.ad.core.loader.api

import app.remote.config.core.holder.ConfigHolder

/** The ad SDK's config as the popup pages ask for it: null until the SDK has handed its ad config over. */
class AdConfigManager private constructor() {

    fun getConfig(): Any? = ConfigHolder.getInstance().adConfig

    companion object {
        private val shared by lazy { AdConfigManager() }

        @JvmStatic
        fun getInstance(): AdConfigManager = shared
    }
}
