/*
 * Runs as a no-argument function. It records an analytics event labelled by the fragment model's
 * type, then sets that model's typesLiveData to 4.
 */
package app.clean.ui

import app.common.text.codec.strings.ByteStringDecoder
import app.tracking.EventTracker
import cipher.XorCipher

class CleanStartAction(private val owner: CleanDocumentFragment) : () -> Unit {
    override fun invoke() {
        val t = CleanDocumentFragment.modelOf(owner).type
        val category = ByteStringDecoder.decodeString(
            byteArrayOf(),
            8
        )

        // The type-to-label mapping matches the completion action, so start and completion events
        // share action labels and differ only in category.
        val action = when (t) {
            2 -> XorCipher.StringDecoder.decodeString(
                byteArrayOf(),
                227
            )

            4 -> ByteStringDecoder.decodeString(
                byteArrayOf(),
                185
            )

            else -> XorCipher.StringDecoder.decodeString(byteArrayOf(), 37)
        }

        EventTracker.trackEvent(category, action)
        CleanDocumentFragment.modelOf(owner).typesLiveData.value = 4
    }
}
