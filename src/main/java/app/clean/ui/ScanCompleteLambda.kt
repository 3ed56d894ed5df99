/*
 * Zero-argument callback that tracks an event with a label picked from the fragment model's type,
 * then calls goTo(16) on the model's flow.
 */
package app.clean.ui

import app.common.strings.codec.decode.StringDecoder
import app.tracking.EventTracker
import util.cipher.XorCipher

class ScanCompleteLambda(private val fragment: CleanDocumentFragment) : () -> Unit {
    override fun invoke() {
        val mode = CleanDocumentFragment.modelOf(fragment).type
        val cat = StringDecoder.decode(byteArrayOf(), 147)
        // Type 2 and type 4 have dedicated labels, and every other type uses the fallback label.
        val label = if (mode == 2) {
            XorCipher.decodeString(byteArrayOf(), 227)
        } else {
            if (mode == 4) {
                StringDecoder.decode(byteArrayOf(), 185)
            } else {
                XorCipher.decodeString(byteArrayOf(), 37)
            }
        }
        EventTracker.trackEvent(cat, label)
        CleanDocumentFragment.modelOf(fragment).flow.goTo(16)
    }
}
