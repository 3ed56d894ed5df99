/*
 * Zero-argument callback that tracks an event labelled by the fragment model's type and then calls
 * goTo(2) on the model's flow.
 */
package app.clean.ui

import app.common.strings.codec.decode.StringDecoder
import app.tracking.EventTracker
import util.cipher.XorCipher

class ImageCleanLambda(private val fragment: CleanDocumentFragment) : () -> Unit {
    override fun invoke() {
        val type = CleanDocumentFragment.modelOf(fragment).type
        val cat = StringDecoder.decode(byteArrayOf(), 97)
        // Three-way label choice: type 2 and type 4 have dedicated labels, and every other type,
        // for example 1, falls to the fallback label.
        val action = if (type == 2) {
            XorCipher.decodeString(byteArrayOf(), 227)
        } else {
            if (type == 4) {
                StringDecoder.decode(byteArrayOf(), 185)
            } else {
                XorCipher.decodeString(byteArrayOf(), 37)
            }
        }
        EventTracker.trackEvent(cat, action)
        CleanDocumentFragment.modelOf(fragment).flow.goTo(2)
    }
}
