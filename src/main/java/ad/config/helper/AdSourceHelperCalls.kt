// Members the ad-param helpers and their callers use under names their classes do not have.
package ad.config.helper

import ad.slot.model.AdSlotRegistry
import app.ads.slot.LoggerConfig

/** The ad slots of the loaded config (null before one arrived). */
internal fun LoggerConfig.currentPositions(): AdSlotRegistry? = getCurrentSink()

/** [canLoadEntry] for callers that pass the slot as an argument. */
fun canLoadEntry(slot: ad.slot.model.AdSlot): Boolean = slot.canLoadEntry()

/** [updateAdStatus] for callers that pass the param as an argument. */
fun updateAdStatus(param: com.vimedia.ad.common.ADParam, status: com.vellafen.apiimpl.ad.entity.AdStatus) =
    param.updateAdStatus(status)
