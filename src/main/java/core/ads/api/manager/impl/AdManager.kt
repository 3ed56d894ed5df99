package core.ads.api.manager.impl

import app.ads.slot.AdSlot

/** The ad layer as the plaque page (com.tz.gg.zz.ul.style.plaque.AdPFragment) calls it: it has [AdSlot] load a position ahead of its dialog. */
class AdManager private constructor() {
    /** Has [AdSlot] load the ad of [position] (nothing for an empty position). */
    fun prepare(position: String) {
        if (position.isEmpty()) return
        AdSlot.getInstance().isAdLoaded(position)
    }

    companion object {
        private val shared by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = shared
    }
}
