/*
 * Logs each ad SDK event for one ad and forwards a matching AdStatus to the inherited notifyStatus
 * or postStatus. Every log line carries logTag and the value of elapsedTime() when the event
 * arrives. Timeouts and explicit closes go through postStatus with an extra string argument, while
 * the other events use notifyStatus. Show failures are forwarded only while clicked is unset.
 */
package app.ad.load

import app.ads.slot.DefaultTag
import app.adsdk.core.api.AdError
import app.adsdk.core.api.listener.AdEventListener
import app.log.core.info
import app.strings.builder.codec.StringBuilderDecoder
import app.strings.plain.codec.ByteStringDecoder
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import stringcipher.runtime.XorCipher

open class AdLogListener(
    val adId: String,
) : BaseAd(), AdEventListener {

    /**
     * Built once at construction from a decoded prefix, adId and a closing bracket, so every log
     * line from this listener names the ad it belongs to.
     */
    val logTag = ByteStringDecoder.decode(byteArrayOf(), 21) + adId + "]"

    override fun onShowSuccess(adParam: ADParam) {
        DefaultTag.info(
            logTag,
            StringBuilderDecoder.buildWithSuffix(
                byteArrayOf(),
                111,
                StringBuilder().append(XorCipher.decode(byteArrayOf(), 35)).append(elapsedTime())
            )
        )

        notifyStatus(AdStatus.SHOW_SUCCESS)
    }

    override fun onShowFailed(
        adParam: ADParam,
        error: AdError?,
    ) {
        DefaultTag.info(
            logTag,
            "${ByteStringDecoder.decode(byteArrayOf(), 81)}${elapsedTime()}${ByteStringDecoder.decode(byteArrayOf(), 197)}${error?.message()}"
        )

        // A show failure after clicked has been set is logged but not reported as SHOW_FAILED.
        if (!clicked.get()) {
            notifyStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun onClick(adParam: ADParam) {
        DefaultTag.info(
            logTag,
            StringBuilderDecoder.buildWithTrailer(
                byteArrayOf(),
                157,
                StringBuilder().append(XorCipher.decode(byteArrayOf(), 103)).append(elapsedTime())
            )
        )

        notifyStatus(AdStatus.CLICK)
    }

    override fun onReward(adParam: ADParam) {
        DefaultTag.info(
            logTag,
            StringBuilderDecoder.buildWithSuffix(
                byteArrayOf(),
                95,
                StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 222)).append(elapsedTime())
            )
        )

        notifyStatus(AdStatus.REWARD)
    }

    override fun onClose(adParam: ADParam) {
        DefaultTag.info(
            logTag,
            StringBuilderDecoder.buildWithTrailer(
                byteArrayOf(),
                62,
                StringBuilder().append(XorCipher.decode(byteArrayOf(), 169)).append(elapsedTime())
            )
        )

        notifyStatus(AdStatus.CLOSE)
    }

    override fun onTimeout() {
        DefaultTag.info(
            logTag,
            StringBuilderDecoder.buildWithSuffix(
                byteArrayOf(),
                203,
                StringBuilder().append(XorCipher.decode(byteArrayOf(), 93)).append(elapsedTime())
            )
        )

        // A timeout is reported as ERROR through postStatus, with a decoded string as the second
        // argument, rather than through notifyStatus.
        postStatus(AdStatus.ERROR, XorCipher.decode(byteArrayOf(), 59))
    }

    /**
     * Callers may pass their own type; it is forwarded unchanged to postStatus alongside CLOSE,
     * and the decoded default is used only when none is given.
     */
    fun close(type: String = XorCipher.decode(byteArrayOf(), 12)) {
        DefaultTag.info(
            logTag,
            StringBuilderDecoder.buildWithSuffix(
                byteArrayOf(),
                21,
                StringBuilder().append(XorCipher.decode(byteArrayOf(), 227)).append(elapsedTime())
            )
        )

        postStatus(AdStatus.CLOSE, type)
    }

    /**
     * Does the same work as onShowFailed, with the same clicked check, but takes a non-null error
     * and no ADParam. It is open so subclasses can change how a failed show is handled.
     */
    open fun logShow(
        error: AdError
    ) {
        DefaultTag.info(
            logTag,
            "${ByteStringDecoder.decode(byteArrayOf(), 92)}${elapsedTime()}${ByteStringDecoder.decode(byteArrayOf(), 10)}${error.message()}"
        )

        if (!clicked.get()) {
            notifyStatus(AdStatus.SHOW_FAILED)
        }
    }
}
