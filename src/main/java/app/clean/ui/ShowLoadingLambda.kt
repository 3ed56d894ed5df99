/*
 * Tracks an event whose second value depends on the model's size, then has the model's type live
 * data select type 512.
 */
package app.clean.ui

import app.tracking.EventTracker
import core.strings.codec.bytes.decoder.ByteStringDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2

class ShowLoadingLambda(val state: CleanDocumentFragment) : Function0<Unit> {
    override fun invoke() {
        val s = CleanDocumentFragment.modelOf(state).size

        val xxx = ByteStringDecoder.decode(byteArrayOf(), 0x93)
        // Only sizes 2 and 4 get distinct values; any other size takes the default.
        val xxxx = when (s) {
            2 -> ooOOoO0_2.oOOooo00(byteArrayOf(), 0xE3)
            4 -> ByteStringDecoder.decode(byteArrayOf(), 0xb9)
            else -> ooOOoO0_2.oOOooo00(byteArrayOf(), 0x25)
        }

        EventTracker.trackEvent(xxx, xxxx)

        CleanDocumentFragment.modelOf(state).typesLiveData.selectType(512)
    }
}
