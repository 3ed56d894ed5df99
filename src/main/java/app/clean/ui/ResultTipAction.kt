package app.clean.ui

import app.tracking.EventTracker
import app.common.core.text.codec.ByteStringDecoder
import support.crypto.XorCipher

class ResultTipAction(val owner: CleanDocumentFragment) : () -> Unit {
    // Tracks the event for the model's current type, then passes flag 128 to the model's holder.
    override fun invoke() {
        val j = CleanDocumentFragment.modelOf(owner).size
        val event = when (j.toInt()) {
            2 -> XorCipher.decode(byteArrayOf(), 227)
            4 -> ByteStringDecoder.decode(byteArrayOf(), 185)
            else -> XorCipher.decode(byteArrayOf(), 37)
        }
        EventTracker.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 147), event)
        CleanDocumentFragment.modelOf(owner).adSettingsHolder.applyFlag(128)
    }
}
