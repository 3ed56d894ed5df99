package ads.sdk.core.slot.manager.config

import ad.slot.model.AdSlot
import app.ads.slot.LoggerConfig

/** Looks up ad slots in the slot registry that the ad config filled. */
class SlotConfigStore private constructor() {

    fun findSlot(name: String): AdSlot? = LoggerConfig.getInstance().findSink(name)

    companion object {
        private val shared by lazy { SlotConfigStore() }

        @JvmStatic
        fun getInstance(): SlotConfigStore = shared
    }
}
