package com.library.sdk.manager.config.api

import app.ads.slot.LoggerConfig
import ad.slot.model.AdSlotRegistry

/**
 * The ad SDK's loaded config as the SDK config watchdog asks for it: the slot registry made from the
 * SDK's ad positions (LoggerConfig's registry in force), null while the SDK has given none.
 */
class SdkConfigManager private constructor() {

    fun getConfig(): AdSlotRegistry? = LoggerConfig.getInstance().getCurrentSink()

    companion object {
        private val holder by lazy { SdkConfigManager() }

        @JvmStatic
        fun getInstance(): SdkConfigManager = holder
    }
}
