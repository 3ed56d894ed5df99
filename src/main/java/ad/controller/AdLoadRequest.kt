/*
 * Wraps one ad request and slot as a loader that arms a timeout timer, queues itself on the shared
 * AdCacheManager and passes status changes on to the callback. When a load ends and no ad is bound
 * yet, it falls back to the best AdPool ad for the slot, and any ad it binds gets lock status 1.
 * destroyAd reverses start by cancelling the timer and removing the request from both the global
 * queue and its placement loader's queue.
 */
package ad.controller

import app.ads.base.function.Callback
import app.ads.slot.DefaultTag
import ad.slot.model.AdRequest
import ad.slot.model.AdSlot
import app.ads.base.slot.log.info
import ad.loader.session.AdCacheManager
import ad.pool.AdPool
import ad.log.listener.NativeAdWrapper
import app.text.builder.core.impl.StringBuilderDecoder
import app.text.cipher.core.impl.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus

class AdLoadRequest(
    val slot: AdRequest,
    val adSlot: AdSlot,
    val callback: Callback<AdStatus, String>
) : BaseAdController(slot, adSlot) {
    /**
     * Log tag built from a decoded prefix, the slot name, then ']'.
     */
    private val tag: String = StringBuilderDecoder.appendAll(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 77)), adSlot.name, ']'
    )

    override val priority: Int
        get() = slot.width
    override val timeout: Int
        get() = slot.height

    override val requestParam: AdSlot
        get() = adSlot
    override val adInfo: AdRequest
        get() = slot

    override fun start() {
        // The timer is armed before submit because submit may drain the queue and begin loading
        // within this same call.
        startTimer(slot.timeoutMillis)

        val cache = AdCacheManager.instance
        cache.submit(this)
    }

    override fun destroyAd() {
        super.destroyAd()
        cancelTimer()
        val cache = AdCacheManager.instance
        cache.pending.queue.remove(this)
        // getOrCreateLoader may create an empty loader for the alias only so this request can be
        // removed from it, and it returns null for an empty alias.
        val loader = cache.getOrCreateLoader(this)
        if (loader != null) {
            loader.pendingAds.queue.remove(this)
        }
    }

    override fun onStatusChanged(status: AdStatus, message: String) {
        DefaultTag.info(
            tag,
            StringBuilderDecoder.appendDecodedThen(
                byteArrayOf(), 85,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 10)).append(status),
                message
            )
        )

        // Statuses other than the two terminal load results go to the callback unchanged.
        if (status != AdStatus.LOAD_SUCCESS && status != AdStatus.LOAD_FAILED) {
            callback(status, message)
            return
        }

        // Example: LOAD_FAILED with no bound ad but a pool candidate still reports LOAD_SUCCESS
        // with an empty reason, while LOAD_SUCCESS with neither a bound ad nor a candidate reports
        // ERROR with an empty reason.
        var success = loadedAd != null
        var reason = ""

        // 尚未绑定广告时，尝试从广告池中取一条可用广告
        if (loadedAd == null) {
            val candidate = AdPool.instance.pickBestAd(adSlot)
            if (candidate != null) {
                success = true
                super.bindTo(candidate)
                candidate.adParam.setLockStatus(1)
            } else if (status == AdStatus.LOAD_FAILED) {
                reason = StringBuilderDecoder.appendDecoded(
                    byteArrayOf(), 194,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 27)).append(adSlot.name)
                )
            }
        }
        DefaultTag.info(
            tag,
            StringBuilderDecoder.appendDecodedThen(
                byteArrayOf(), 219,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 138)).append(success),
                reason
            )
        )
        if (success) {
            callback(AdStatus.LOAD_SUCCESS, reason)
        } else {
            callback(AdStatus.ERROR, reason)
        }
    }

    override fun bindTo(ad: NativeAdWrapper) {
        super.bindTo(ad)
        ad.adParam.setLockStatus(1)
    }
}
