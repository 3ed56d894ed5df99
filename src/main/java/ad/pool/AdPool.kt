/*
 * Keeps loaded native ads per placement alias in a process-wide lazy singleton and chooses which
 * one to show. pickBestAd prefers the unlocked pooled ad with the highest ecpm when AdHelper
 * allows the slot. Otherwise it falls back to ADManager's ready param for the slot name.
 * hasAvailableAd prunes discarded entries before answering. getRequests maps a scene number to a
 * configured key list and resolves each key into an AdSlot through the registry.
 */
package ad.pool

import app.ad.base.common.config.LogTag
import app.ads.slot.LoggerConfig
import ad.slot.model.AdSlot
import ad.slot.model.AdSlotRegistry
import app.ad.base.common.log.info
import app.ad.core.vendor.helper.AdHelper
import ad.log.listener.NativeAdWrapper
import app.text.build.message.Analytics
import app.text.decode.strings.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADManager
import security.crypto.StringCipher

class AdPool {

    companion object {
        val instance: AdPool by lazy { AdPool() }
    }

    /**
     * Keyed by slot alias, with aliases kept in insertion order; hasAvailableAd removes entries
     * from these lists in place.
     */
    val adsByPlace = LinkedHashMap<String, MutableList<NativeAdWrapper>>()

    fun pickBestAd(adSlot: AdSlot): NativeAdWrapper? {
        val available = AdHelper.canLoadEntry(adSlot)
        val candidates: NativeAdWrapper? = if (available) {
            // 取 ecpm 最高的广告
            getUnlockedAds(adSlot.alias)?.let {
                val wrapper = it.iterator()
                // Linear scan where the first ad is the starting maximum and later ads replace it
                // only with a strictly greater ecpm, so ties keep the earliest; for example, ecpm
                // 5, 8, 8 picks the first 8. An empty unlocked list yields null.
                var maxAd: NativeAdWrapper? = if (wrapper.hasNext()) wrapper.next() else null
                if (wrapper.hasNext()) {
                    var maxEcpm = maxAd!!.ecpm
                    do {
                        val cur = wrapper.next()
                        val curEcpm = cur.ecpm
                        if (maxEcpm < curEcpm) {
                            maxAd = cur
                            maxEcpm = curEcpm
                        }
                    } while (wrapper.hasNext())
                }
                maxAd
            }

        } else {
            null
        }


        // With no pooled candidate (slot not allowed, or no unlocked ads), ADManager's ready param
        // is wrapped instead. It is marked SHOW_SUCCESS only when the slot passed canLoadEntry,
        // and the result is null if nothing is ready.
        return if (candidates == null) {
            ADManager.getInstance().getReadyParam(adSlot.name)?.let {
                // 可用时 标记为展示成功
                if (available) {
                    AdHelper.updateAdStatus(it, AdStatus.SHOW_SUCCESS)
                }
                NativeAdWrapper(adSlot, it)
            }
        } else candidates
    }

    fun hasAvailableAd(adSlot: AdSlot): Boolean {
        val available = AdHelper.canLoadEntry(adSlot)
        val ready = if (available) {
            // 删除掉无效数据
            if (!isReady(adSlot)) {
                adsByPlace[adSlot.alias]?.let {
                    if (it.isNotEmpty()) {
                        val iter = it.iterator()
                        while (iter.hasNext()) {
                            val cur = iter.next()
                            if (cur.adParam.isDiscarded()) {
                                val logName = StringDecoder.decode(byteArrayOf(), 207)
                                val builder = StringBuilder()
                                Analytics.appendDecoded(byteArrayOf(), 230, builder, adSlot.alias)
                                LogTag.DefaultTag.info(
                                    logName,
                                    builder.append(StringCipher.decode(byteArrayOf(), 179)).append(cur.ecpm).toString()
                                )
                                cur.release()
                                // Removing through the iterator lets the same list be edited while
                                // it is being walked, without a ConcurrentModificationException.
                                iter.remove()
                            }
                        }
                    }
                }
                // After pruning, ads with lock status 1 still don't count toward availability.
                !getUnlockedAds(adSlot.alias).isNullOrEmpty()
            } else true

        } else isReady(adSlot)

        return ready
    }

    fun getUnlockedAds(place: String): List<NativeAdWrapper>? {
        // Returns a new filtered list, so the pool can't be changed through it; null means nothing
        // was ever stored under the alias.
        return adsByPlace[place]?.let { ads ->
            ads.filter {
                (it.adParam.getLockStatus()) != 1
            }
        }
    }

    fun getRequests(adSlotRegistry: AdSlotRegistry, scene: Int): List<AdSlot>? {
        // Scene 1 uses tags, 2 uses keys and any other value uses names. Keys with no matching
        // slot are dropped, and null comes back only when the chosen list is empty.
        val keys = when (scene) {
            1 -> LoggerConfig.instance.tags
            2 -> LoggerConfig.instance.keys
            else -> LoggerConfig.instance.names
        }
        return if (keys.isEmpty()) {
            null
        } else {
            keys.mapNotNull {
                adSlotRegistry.findSlot(it, scene)
            }
        }
    }

    fun isReady(adSlot: AdSlot): Boolean {
        return ADManager.getInstance().isADReady(adSlot.name)
    }

}
