/*
 * Runs one ad slot request: start arms a timer and hands the controller to the cache manager,
 * which reports progress back through validateStatus. Each status becomes an AdResult for the
 * optional listener. For the status with ordinal 4, a missing loaded ad is first filled from
 * AdPool.
 */
package ad.pool

import com.vellafen.apiimpl.ad.entity.AdStatus
import support.crypto.XorCipher
import app.text.codec.core.impl.StringDecoder
import app.text.builder.core.impl.StringBuilderDecoder
import app.ads.slot.DefaultTag
import app.log.core.LogHelper
import app.adapt.model.Callback2
import app.ad.model.card.AdResult
import ad.slot.model.AdRequest
import ad.slot.model.AdSlot
import ad.controller.BaseAdController
import ad.loader.session.AdCacheManager
import ad.pool.AdPool

internal class AdSlotController(
    val adContext: AdRequest,
    val adConfig: AdSlot,
    val listener: Callback2<AdResult<AdRequest>>?
) : BaseAdController(adContext, adConfig) {

    /**
     * Log tag made of a decoded prefix, the slot name and a closing bracket, so each slot's log
     * lines can be told apart.
     */
    val logTag2 = StringBuilderDecoder.concat(
        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 168)),
        adConfig.name,
        ']'
    )

    override val priority: Int
        get() = adContext.width

    override val requestParam: AdSlot
        get() = adConfig

    override val adInfo: AdRequest
        get() = adContext

    override val timeout: Int
        get() = adContext.height

    override fun start() {
        // 60000 ms gives the whole request a one-minute limit, armed before the controller is
        // submitted.
        super.startTimer(60000L)
        AdCacheManager.getInstance().submit(this)
    }

    override fun destroyAd() {
        super.destroyAd()
    }

    override fun validateStatus(adStatus: AdStatus, adData: String) {

        when (adStatus.ordinal) {
            4 -> {
                // With nothing loaded, the best pooled ad for this slot is bound instead. isCache
                // records whether any ad exists. realData stays empty unless the pool had none, in
                // which case it holds a message naming the slot.
                var adCover = this.loadedAd
                var realData = ""

                val isCache = if (adCover == null) {
                    //从缓存中继续获取一屏广告
                    adCover = AdPool.getInstance().pickBestAd(adConfig)
                    if (adCover == null) {
                        realData = StringBuilderDecoder.concat(
                            StringBuilder().append(XorCipher.decode(byteArrayOf(), 173)),
                            adConfig.name,
                            ']'
                        )
                        false
                    } else {
                        super.bindTo(adCover)
                        true
                    }
                } else {
                    true
                }


                LogHelper.info(
                    DefaultTag.INSTANCE,
                    logTag2,
                    StringBuilderDecoder.decodeConcat(
                        byteArrayOf(), 253,
                        StringBuilder().append(StringDecoder.decode(byteArrayOf(), 223)).append(isCache),
                        realData
                    )
                )

                // The listener hears LOAD_END only when an ad exists. With neither a loaded nor a
                // pooled ad, no callback happens at all.
                AdStatus.LOAD_END
                    .takeIf { isCache }
                    ?.toApiStatus()
                    ?.let { status ->
                        listener?.accept(
                            AdResult(
                                adContext,
                                status,
                                realData
                            )
                        )
                    }
                // The ad is destroyed in this branch whatever the outcome, after any notification.
                super.destroyAd()

            }

            else -> {
                // 这些状态下先销毁广告，再通知回调
                when (adStatus.ordinal) {
                    8, 9, 10, 11 -> super.destroyAd()
                }
                // Ordinals 8 to 11 were destroyed just above, before the notification. Other
                // statuses keep their ad. Any status maps to a callback carrying the caller's
                // adData, but a null toApiStatus result skips it.
                adStatus
                    .toApiStatus()
                    ?.let { status ->
                        listener?.accept(
                            AdResult(
                                adContext,
                                status,
                                adData
                            )
                        )
                    }
            }
        }
    }
}
