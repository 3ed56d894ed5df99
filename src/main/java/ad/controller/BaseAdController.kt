/*
 * Base for ad loaders that tie one slot's request to the native ad it receives. Status callbacks
 * go through postStatus. A timeout logs the elapsed time and reports ERROR. Binding an ad stops
 * the timer and copies the ad's source, ecpm and extra params into adInfo. destroyAd cancels the
 * timer and releases whichever ad was bound last.
 */
package ad.controller

import app.ad.base.common.config.LogTag
import ad.slot.model.AdRequest
import ad.slot.model.AdSlot
import app.ad.base.common.log.info
import app.ad.core.vendor.helper.AdHelper
import app.ad.load.AdLogListener
import ad.log.listener.NativeAdWrapper
import app.text.build.message.Analytics
import app.text.decode.strings.StringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import security.crypto.StringCipher

abstract class BaseAdController(open val adInfo: AdRequest, val adRequest: AdSlot) :
        AdLogListener(adRequest.name), AdLoader {

    var loadedAd: NativeAdWrapper? = null

    abstract val requestParam: AdSlot

    override val spec: AdSlot
        get() = adRequest

    override fun validateStatus(status: AdStatus, s: String) = onStatusChanged(status, s)

    open fun onStatusChanged(status: AdStatus, message: String) {}

    override fun onStatus(status: AdStatus, reason: String) {
        postStatus(status, reason)
    }

    /**
     * Runs the parent timeout handling first, then logs the elapsed time and reports ERROR with a
     * decoded reason.
     */
    override fun onTimeout() {
        super.onTimeout()
        val reason = StringCipher.decode(byteArrayOf(), 185)
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 238)).append(elapsedTime())
        LogTag.DefaultTag.info(logTag, Analytics.buildDecoded(byteArrayOf(), 66, builder))
        postStatus(AdStatus.ERROR, reason)
    }

    open fun destroyAd() {
        cancelTimer()
        loadedAd?.release()
    }

    override fun bindTo(nativeAd: NativeAdWrapper) {
        LogTag.DefaultTag.info(
            StringDecoder.decode(byteArrayOf(), 212),
            StringDecoder.decode(byteArrayOf(), 53) + nativeAd?.id
        )
        // The wrapper is stored before anything else, so destroyAd can release it later.
        loadedAd = nativeAd
        nativeAd?.let {
            cancelTimer()
            // Only when the ad carries adParam are source, flags (set from ecpm) and each extra
            // key/value pair copied onto the request.
            it.adParam?.run {
                adInfo.source = AdHelper.toAdSource(this)
                adInfo.flags = ecpm
                adInfo.params?.forEach { (k, v) ->
                    setExtraInfo(k, v)
                }
            }
        }
    }
}
