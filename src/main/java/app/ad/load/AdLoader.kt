/*
 * Loads an ad for one slot and reports each stage as an AdStatus through the inherited postStatus,
 * logging each stage under a tag built from the slot name. A timeout timer starts as soon as the
 * object is built. load cancels that timer, while onTimeout posts a failure and then the end
 * status. onLoadSuccess can store the loaded ad in the shared AdPool under the slot's alias before
 * it posts success.
 */
package app.ad.load

import ad.config.helper.canLoadEntry
import ad.config.helper.updateAdStatus
import ad.log.listener.NativeAdWrapper
import ad.pool.AdPool
import ad.slot.model.AdSlot
import app.ad.callback.AdLoadCallback
import app.ad.callback.AdResult
import app.ad.config.AdConfig
import app.ads.slot.DefaultTag
import app.crypto.XorCipher
import app.log.core.LogHelper
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam

/**
 * The timeout default of 30000 is passed unchanged to startTimer in init.
 */
open class AdLoader(
    val adSpace: AdSlot,
    val timeout: Long = 30000L
) : BaseAd(), AdLoadCallback {
    /**
     * The tag is a decoded prefix, then the slot name, then ']'. It is computed once at
     * construction.
     */
    val tag = AdConfig.StringBuilderDecoder.Analytics.buildTag(
        StringBuilder().append(AdConfig.StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 63)),
        adSpace.name,
        ']'
    )

    init {
        // The timer starts while the object is being built, so the countdown runs before load is
        // called and before any subclass init block.
        startTimer(timeout)
    }

    fun logResult(result: AdResult) {
        LogHelper.info(
            DefaultTag,
            tag,
            XorCipher.StringDecoder.decodeString(byteArrayOf(), 190) + result.describe()
        )
    }

    override fun load() {
        LogHelper.info(
            DefaultTag, tag,
            AdConfig.StringBuilderDecoder.Analytics.appendDecoded(
                byteArrayOf(),
                65,
                StringBuilder()
                    .append(XorCipher.StringDecoder.decodeString(byteArrayOf(), 14))
                    .append(elapsedTime())
            )
        )
        // LOAD_FAILED is posted only while the failed flag is still false. LOAD_END follows either
        // way, and then the timer is cancelled.
        if (!failed.get()) {
            postStatus(AdStatus.LOAD_FAILED)
        }
        postStatus(AdStatus.LOAD_END)
        cancelTimer()
    }

    /**
     * When param is null, a fixed decoded text replaces the position, type, strategy, platform, id
     * and ecpm fields. A null result is appended as the text "null".
     */
    override fun onAdShow(param: ADParam?, result: AdResult?) {
        LogHelper.info(
            DefaultTag, tag,
            AdConfig.StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 231)
                    + (if (param == null) AdConfig.StringDecoder.ByteStringDecoder.decode(
                byteArrayOf(),
                147
            ) else AdConfig.StringDecoder.ByteStringDecoder.decode(
                byteArrayOf(),
                42
            ) + param.positionName + XorCipher.StringDecoder.decodeString(
                byteArrayOf(),
                103
            ) + param.type + AdConfig.StringDecoder.ByteStringDecoder.decode(
                byteArrayOf(),
                111
            ) + param.strategyName + XorCipher.StringDecoder.decodeString(
                byteArrayOf(),
                202
            ) + param.platformName + XorCipher.StringDecoder.decodeString(
                byteArrayOf(),
                173
            ) + param.id + XorCipher.StringDecoder.decodeString(
                byteArrayOf(),
                130
            ) + param.ecpm)
                    + AdConfig.StringDecoder.ByteStringDecoder.decode(
                byteArrayOf(),
                191
            ) + result?.describe()
        )
    }

    override fun onTimeout() {
        LogHelper.info(
            DefaultTag, tag,
            AdConfig.StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 218)
        )
        // Posts a failure with a decoded reason, then LOAD_END. Unlike load, this path does not
        // call cancelTimer.
        postStatus(
            AdStatus.LOAD_FAILED,
            AdConfig.StringDecoder.ByteStringDecoder.decode(
                byteArrayOf(),
                59
            )
        )
        postStatus(AdStatus.LOAD_END)
    }

    override fun onLoadSuccess(param: ADParam?) {
        LogHelper.info(
            DefaultTag,
            tag,
            AdConfig.StringBuilderDecoder.Analytics.appendDecoded(
                byteArrayOf(),
                57,
                StringBuilder()
                    .append(XorCipher.StringDecoder.decodeString(byteArrayOf(), 32))
                    .append(elapsedTime())
            )
        )
        // The ad is pooled only when param is present and canLoadEntry allows the slot.
        // LOAD_SUCCESS is still posted when this check fails.
        if (param != null && canLoadEntry(adSpace)) {
            updateAdStatus(param, AdStatus.LOAD_SUCCESS)
            val wrapper = NativeAdWrapper(adSpace, param)
            // Keep the loaded ad in the shared pool, grouped by the slot's alias
            with(AdPool.instance) {
                // getOrPut creates the alias's list on first use. Two successes for the same alias
                // therefore leave two wrappers in one list.
                adsByPlace.getOrPut(adSpace.alias) { mutableListOf() }.add(wrapper)
            }
        }
        postStatus(AdStatus.LOAD_SUCCESS)
    }

    fun onLoading() {
        LogHelper.info(
            DefaultTag,
            tag,
            AdConfig.StringBuilderDecoder.Analytics.appendDecoded(
                byteArrayOf(),
                222,
                StringBuilder()
                    .append(XorCipher.StringDecoder.decodeString(byteArrayOf(), 196))
                    .append(elapsedTime())
            )
        )
        // Logs the time elapsed since construction before posting LOADING. Nothing here sets the
        // loading flag.
        postStatus(AdStatus.LOADING)
    }
}
