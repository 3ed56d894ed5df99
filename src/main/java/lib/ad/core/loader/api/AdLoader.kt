package lib.ad.core.loader.api

import android.app.Activity
import ad.slot.model.AdRequest
import app.ad.model.card.AdResult
import app.adapt.model.Callback2
import app.ads.slot.AdSlot
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * The popup pages' ad calls, made through the app's ad slot ([AdSlot]): a native ad into a container of
 * the page, the load of an ad ahead of its dialog, and a preload whose result nobody waits for.
 */
class AdLoader private constructor() {

    /** Shows the native ad [adId] in [container]; [callback] gets each result, [statusCallback] its status. */
    fun showNativeAd(
        adId: String,
        container: ads.nativead.host.AdContainer,
        activity: Activity,
        callback: Callback2<AdResult<AdRequest>>,
        statusCallback: Callback2<AdStatus>
    ) {
        if (activity.isFinishing) return
        AdSlot.get().createFormatter(AdRequest(adId), container, object : Callback2<AdResult<AdRequest>> {
            override fun accept(o: AdResult<AdRequest>) {
                callback.accept(o)
                statusCallback.accept(o.status)
            }
        })
    }

    /** Loads the ad [adId]; [callback] hears whether it is there. */
    fun loadAd(adId: String, callback: Callback2<AdResult<AdRequest>>): Boolean =
        AdSlot.get().register(adId, callback)

    /** Loads the ad [adId] so that a later show finds it ready. */
    fun preload(adId: String): Boolean = AdSlot.get().register(adId, object : Callback2<AdResult<AdRequest>> {
        override fun accept(o: AdResult<AdRequest>) {}
    })

    companion object {
        private val shared by lazy { AdLoader() }

        @JvmStatic
        fun getInstance(): AdLoader = shared
    }
}
