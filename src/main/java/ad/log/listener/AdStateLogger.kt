/*
 * Turns ad lifecycle callbacks into messages that are passed to LogHelper.info under
 * LogTag.DEFAULT. Each callback with a body builds its message around describeParam, which
 * flattens an ADParam into its ad and placement fields. The status callback also maps the numeric
 * status to a label, and for a failed load it appends the LoadError fields that are set. One
 * shared instance is reached through the companion's lazyLogger.
 */
package ad.log.listener

import app.log.core.LogHelper
import app.ads.core.common.model.LogTag
import app.sdk.bridge.api.LoadError
import app.strings.builder.codec.StringBuilderDecoder
import app.strings.text.codec.bytes.ByteStringDecoder
import com.vimedia.ad.common.ADDefine
import com.vimedia.ad.common.ADManager
import com.vimedia.ad.common.ADParam
import text.crypt.XorCipher

class AdStateLogger : ADManager.ooO00ooO {
    override fun oOOo0OO0(param: ADParam?, status: Int) {
        // The status text is the label chosen below followed by the raw number in brackets, so a
        // status matching none of the constants, say 99, shows only as [99].
        LogHelper.info(LogTag.DEFAULT, XorCipher.decode(byteArrayOf(), 2), ByteStringDecoder.decode(byteArrayOf(), 225) + describeParam(param) + ' ' + (when {
            status == ADParam.ADItemStaus_Loading -> XorCipher.decode(byteArrayOf(), 118)
            status == ADParam.ADItemStaus_LoadFail -> ByteStringDecoder.decode(byteArrayOf(), 38)
            status == ADParam.ADItemStaus_LoadSuccess -> XorCipher.decode(byteArrayOf(), 50)
            status == ADParam.ADItemStaus_LoadUnknow -> ByteStringDecoder.decode(byteArrayOf(), 52)
            status == ADParam.ADItemStaus_Opening -> XorCipher.decode(byteArrayOf(), 62)
            status == ADParam.ADItemStaus_Opened -> XorCipher.decode(byteArrayOf(), 242)
            status == ADParam.ADItemStaus_Closing -> ByteStringDecoder.decode(byteArrayOf(), 102)
            status == ADParam.ADItemStaus_Closed -> XorCipher.decode(byteArrayOf(), 44)
            else -> ""
        } + "[" + status + "]") + ' ' + if(status == ADParam.ADItemStaus_LoadFail) {
            // Details of the failed load, only the fields that are set
            param!!.loadError?.let { error ->
                val infoText = StringBuilder()
                infoText.append(ByteStringDecoder.decode(byteArrayOf(), 34))
                // A LoadError field is appended only when it is neither null nor empty, so an
                // error with only errorMessage set adds just one labelled part.
                if (!error.errorCode.isNullOrEmpty()) {
                    infoText.append(ByteStringDecoder.decode(byteArrayOf(), 159))
                    infoText.append(error.errorCode)
                    infoText.append(ByteStringDecoder.decode(byteArrayOf(), 13))
                }

                if (!error.errorMessage.isNullOrEmpty()) {
                    infoText.append(ByteStringDecoder.decode(byteArrayOf(), 70))
                    infoText.append(error.errorMessage)
                    infoText.append(XorCipher.decode(byteArrayOf(), 152))
                }
                if (!error.detail.isNullOrEmpty()) {
                    infoText.append(ByteStringDecoder.decode(byteArrayOf(), 255))
                    infoText.append(error.detail)
                    infoText.append(XorCipher.decode(byteArrayOf(), 56))
                }
                if (!error.extra.isNullOrEmpty()) {
                    infoText.append(XorCipher.decode(byteArrayOf(), 193))
                    infoText.append(error.extra)
                }
                // The value this call returns becomes the result of the let, not infoText itself;
                // when loadError is null, the elvis below gives an empty detail instead.
                StringBuilderDecoder.appendDecoded(byteArrayOf(104), 53, infoText)
            } ?: ""
        }
        else ""
        )
    }

    override fun oOooooO(param: ADParam?, result: ADDefine.ADResult?, error: LoadError?) {
        // Only SUCCESS takes this branch, so a null result or any other value is logged as a
        // failure.
        if(result == ADDefine.ADResult.SUCCESS) {
            LogHelper.info(LogTag.DEFAULT, ByteStringDecoder.decode(byteArrayOf(), 145), ByteStringDecoder.decode(byteArrayOf(), 14) + describeParam(param))
        }else {
            // When error is null, the safe call yields null, and string concatenation writes it as
            // the text null.
            LogHelper.info(LogTag.DEFAULT, XorCipher.decode(byteArrayOf(), 127), ByteStringDecoder.decode(byteArrayOf(), 98) + describeParam(param) + XorCipher.decode(byteArrayOf(), 33) + error?.describe())
        }
    }

    override fun ooO00ooO(param: ADParam?) {
        LogHelper.info(LogTag.DEFAULT, XorCipher.decode(byteArrayOf(), 146), ByteStringDecoder.decode(byteArrayOf(), 92) + describeParam(param))
    }

    override fun oOo000oo(param: ADParam?) {
    }

    /**
     * A null param gives one fixed text; otherwise six fields are joined with separator texts
     * between them, with ecpm last.
     */
    fun describeParam(param: ADParam?) =
        if(param == null) ByteStringDecoder.decode(byteArrayOf(), 146) else XorCipher.decode(byteArrayOf(), 210) + param.getPositionName() + ByteStringDecoder.decode(byteArrayOf(), 44) + param.getType() + XorCipher.decode(byteArrayOf(), 119) + param.strategyName + ByteStringDecoder.decode(byteArrayOf(), 43) + param.getPlatformName() + XorCipher.decode(byteArrayOf(), 173) + param.id + ByteStringDecoder.decode(byteArrayOf(), 248) + param.ecpm

    /**
     * lazy uses its default synchronized mode, so threads reading lazyLogger.value at the same
     * time still share one instance.
     */
    companion object {
        // Shared instance, created on first use
        @JvmField
        val lazyLogger = lazy { AdStateLogger() }

    }
}
