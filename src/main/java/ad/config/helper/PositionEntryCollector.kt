/*
 * Turns a position list into an AdSlotRegistry, with one AdSlot for each position whose three
 * fields are all present, and logs how many were kept.
 */
package ad.config.helper

import app.ads.slot.DefaultTag
import ad.slot.model.AdSlot
import ad.slot.model.AdSlotRegistry
import app.ads.common.slot.log.info
import app.text.codec.core.ByteStringDecoder
import com.vimedia.core.kinetic.config.ADConfig
import strings.cipher.XorCipher

fun collectPositionEntries(
    positionList: ADConfig.ADPositionList
): AdSlotRegistry {
    val result = mutableListOf<AdSlot>()

    for (pos in positionList) {
        // A position with any of the three fields null is skipped rather than failing. For
        // example, three positions where one has a null type yield two slots.
        val patternId = pos.oOOo0OO0 ?: continue
        val styleTag = pos.type ?: continue
        val aliasTag = pos.oOo000oo ?: continue
        result += AdSlot(patternId, styleTag, aliasTag)
    }
    // The logged count covers the kept slots, not the input size.
    DefaultTag.info(XorCipher.decode(byteArrayOf(), 182), "${ByteStringDecoder.decode(byteArrayOf(), 116)}${result.size}")
    return AdSlotRegistry(result)
}
