/*
 * Zero-argument callback that records a tracking event, with a label chosen from the fragment
 * model's type, and then calls goTo(64) on the model's flow.
 */
package app.clean.ui

import app.common.strings.codec.decode.StringDecoder
import app.tracking.EventTracker
import util.cipher.XorCipher

class DeleteProgressLambda(private val fragment: CleanDocumentFragment) : () -> Unit {
    override fun invoke() {
        val model = CleanDocumentFragment.modelOf(fragment)
        val cat = StringDecoder.decode(byteArrayOf(), 147)
        // Type 2 and type 4 each get their own label, and any other type, such as 0 or 3, takes
        // the fallback label.
        val label = when (model.type) {
            2 -> XorCipher.decodeString(byteArrayOf(), 227)
            4 -> StringDecoder.decode(byteArrayOf(), 185)
            else -> XorCipher.decodeString(byteArrayOf(), 37)
        }
        EventTracker.trackEvent(cat, label)
        val flow = CleanDocumentFragment.modelOf(fragment).flow
        flow.goTo(64)
    }
}
