/*
 * Runs as a no-argument function on the video clean screen. It reports a timing entry labelled by
 * the model's type, then sets the model's typesLiveData to 4.
 */
package app.clean.ui

import app.common.text.codec.strings.ByteStringDecoder
import app.tracking.EventTracker
import cipher.XorCipher
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanAction(private val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        val t = VideoCleanFragment.modelOf(fragment).type
        val category = XorCipher.StringDecoder.decodeString(
            byteArrayOf(),
            139
        )
        // Types 2 and 4 choose their own labels, and any other value falls back to the default
        // label.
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

        // Unlike the other actions in this package, this one calls trackTiming instead of
        // trackEvent, passing the same category-then-action pair.
        EventTracker.trackTiming(category, action)

        VideoCleanFragment.modelOf(fragment).typesLiveData.value = 4
    }
}
