package app.ad.core.vendor.helper

import ad.config.helper.canLoadEntry
import ad.config.helper.toAdSource
import ad.config.helper.updateAdStatus
import ad.slot.model.AdSlot
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

/** The ad-param helpers of ad/config/helper as one object, for callers that name them so. */
object AdHelper {
    fun toAdSource(param: ADParam?): AdSource = param.toAdSource()

    fun getAdSource(param: ADParam?): AdSource = param.toAdSource()

    fun canLoadEntry(slot: AdSlot): Boolean = slot.canLoadEntry()

    fun updateAdStatus(param: ADParam, status: AdStatus) = param.updateAdStatus(status)
}
