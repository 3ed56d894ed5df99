/*
 * Does for VideoCleanFragment what ImgCleanStatusLambda does for the document screen. It records a
 * timing event labelled from the model's size, then hides the types view.
 */
package app.clean.ui

import android.view.View
import app.tracking.EventTracker
import app.util.text.codec.bytes.ByteStringDecoder
import com.vellafen.module.cyleLor.VideoCleanFragment
import o00OOO0O.o0oooOo0.ooOOoO0_2

/**
 * Reports an event for the current type and hides the types view.
 */
class VideoCleanStatusLambda(val fragment: VideoCleanFragment) : Function0<Unit> {
    override fun invoke() {
        // Sizes 2 and 4 pick their own labels; every other size, including 0, falls to the last
        // label.
        val page = when (VideoCleanFragment.modelOf(fragment).size) {
            2 -> ooOOoO0_2.oOOooo00(byteArrayOf(), 227)
            4 -> ByteStringDecoder.decode(byteArrayOf(), 185)
            else -> ooOOoO0_2.oOOooo00(byteArrayOf(), 37)
        }
        EventTracker.trackTiming(ByteStringDecoder.decode(byteArrayOf(), 218), page)
        VideoCleanFragment.modelOf(fragment).typesLiveData.value = View.GONE
    }
}
