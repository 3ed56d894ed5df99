/*
 * Contract the cache manager uses to filter, route, start and report status for one ad load
 * request.
 */
package ad.controller

import ad.slot.model.AdSlot
import ad.log.listener.NativeAdWrapper
import com.vellafen.apiimpl.ad.entity.AdStatus

interface AdLoader {

    val spec: AdSlot

    val timeout: Int

    val priority: Int

    fun start()

    fun onStatus(status: AdStatus, error: String = "")

    fun bindTo(ad: NativeAdWrapper)
}
