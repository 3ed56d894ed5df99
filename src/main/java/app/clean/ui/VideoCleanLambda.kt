/*
 * Zero-argument callback for the video fragment that records a timing entry labelled by the
 * model's type, then sets the model's typesLiveData value to 2.
 */
package app.clean.ui

import app.common.strings.codec.decode.StringDecoder
import app.tracking.EventTracker
import com.vellafen.module.cyleLor.VideoCleanFragment
import util.cipher.XorCipher

class VideoCleanLambda(private val fragment: VideoCleanFragment) : () -> Unit {
    override fun invoke() {
        val type = VideoCleanFragment.modelOf(fragment).type
        val cat = XorCipher.decodeString(byteArrayOf(), 10)
        // Type 2 and type 4 each have their own label, and any other value takes the fallback
        // label.
        val label = if (type == 2) {
            XorCipher.decodeString(byteArrayOf(), 227)
        } else {
            if (type == 4) {
                StringDecoder.decode(byteArrayOf(), 185)
            } else {
                XorCipher.decodeString(byteArrayOf(), 37)
            }
        }
        // Unlike the event callbacks for the document fragment, this one reports through
        // trackTiming.
        EventTracker.trackTiming(cat, label)
        VideoCleanFragment.modelOf(fragment).typesLiveData.value = 2
    }
}
