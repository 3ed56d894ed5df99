/*
 * Callback object that, when invoked, records a timing event tagged by the video fragment's mode
 * and then sets the model's typesLiveData value to 1.
 */
package app.clean.ui

import app.tracking.EventTracker
import app.common.codec.StringCodec
import com.vellafen.module.cyleLor.VideoCleanFragment

class VideoCleanLambda2(
    val fragment: VideoCleanFragment
) : () -> Unit {
    override operator fun invoke() {
        val modelType = VideoCleanFragment.modelOf(fragment).mode
        // Modes 2 and 4 have their own tags, and every other mode uses the default.
        val modelTag = when (modelType) {
            2 -> o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 227)
            4 -> StringCodec.decode(byteArrayOf(), 185)
            else -> o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 37)
        }
        EventTracker.trackTiming(StringCodec.decode(byteArrayOf(), 213), modelTag)
        VideoCleanFragment.modelOf(fragment).typesLiveData.value = 1
    }
}
