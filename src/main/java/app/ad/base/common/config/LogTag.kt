package app.ad.base.common.config

import app.ads.slot.DefaultTag as AdTag
import app.log.core.LogHelper

/** The ad layer's log tags: all of them log through the ad slot's [AdTag]. */
object LogTag {
    @JvmField
    val DefaultTag: LogHelper = AdTag

    @JvmField
    val DEFAULT: LogHelper = AdTag
}
