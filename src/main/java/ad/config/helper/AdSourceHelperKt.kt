/*
 * Maps an ad parameter's platform name to an AdSource, checks whether a slot appears in the
 * current positions, and forwards status changes to the parameter's own setters. Each helper
 * stands alone and reaches shared state only through the LoggerConfig singleton.
 */
package ad.config.helper

import app.ads.slot.DefaultTag
import ad.slot.model.AdSlot
import app.ads.slot.LoggerConfig
import app.ads.common.slot.log.info
import app.text.codec.core.ByteStringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.entity.AdStatus
import com.vimedia.ad.common.ADParam
import strings.cipher.XorCipher

private val TAG = XorCipher.decode(byteArrayOf(), 115)

/**
 * Compares platformName case-insensitively against each name in turn, and the first match wins; a
 * null receiver or no match yields AdSource.UNKNOWN.
 */
fun ADParam?.toAdSource(): AdSource {
    val platformName = this?.platformName
    return when {
        ByteStringDecoder.decode(byteArrayOf(), 95).equals(platformName, true) -> AdSource.GDT
        XorCipher.decode(byteArrayOf(), 66).equals(platformName, true) -> AdSource.HEAD_LINE
        ByteStringDecoder.decode(byteArrayOf(), 173).equals(platformName, true) -> AdSource.KUAISHOU
        ByteStringDecoder.decode(byteArrayOf(), 48).equals(platformName, true) -> AdSource.TOPON
        XorCipher.decode(byteArrayOf(), 26).equals(platformName, true) -> AdSource.BAIDU
        XorCipher.decode(byteArrayOf(), 30).equals(platformName, true) -> AdSource.SIGMOB
        ByteStringDecoder.decode(byteArrayOf(), 197).equals(platformName, true) -> AdSource.MTG
        else -> AdSource.UNKNOWN
    }
}

fun AdSlot.canLoadEntry(): Boolean {
    // A null result from currentPositions() counts as not loadable; otherwise hasType decides.
    return LoggerConfig.getInstance().currentPositions()?.hasType(this) ?: false
}

fun ADParam.updateAdStatus(status: AdStatus) {
    DefaultTag.info(ByteStringDecoder.decode(byteArrayOf(), 49), "${ByteStringDecoder.decode(byteArrayOf(), 70)}$status")
    // Status positions that map onto the param's own status setters
    when (status.ordinal) {
        3 -> setStatusLoadSuccess()
        5 -> setStatusOpened()
        8 -> setStatusClosed()
        else -> {}
    }
}
