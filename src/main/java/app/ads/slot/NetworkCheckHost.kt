package app.ads.slot

import ad.slot.model.AdRequest
import app.ad.model.card.AdResult
import app.ads.sdk.function.Consumer

/** The ad slot's global result consumers: every status of every ad request is also handed to them. */
class NetworkCheckHost private constructor() {
    @JvmField
    val resultConsumers: MutableList<Consumer<AdResult<AdRequest>>> = mutableListOf()

    companion object {
        private val shared by lazy { NetworkCheckHost() }

        fun getInstance(): NetworkCheckHost = shared
    }
}
