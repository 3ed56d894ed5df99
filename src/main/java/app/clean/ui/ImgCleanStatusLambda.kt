/*
 * Runs as a no-argument function. It tracks one event whose page label is chosen from the model's
 * size, then hides the types view by setting typesLiveData to View.GONE.
 */
package app.clean.ui

import android.view.View
import app.tracking.EventTracker
import app.util.text.codec.bytes.ByteStringDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2

/**
 * Reports an event for the current type and hides the types view.
 */
class ImgCleanStatusLambda(val fragment: CleanDocumentFragment) : Function0<Unit> {
    override fun invoke() {
        // Sizes 2 and 4 each have their own label; any other size, such as 0 or 3, uses the
        // fallback label.
        val page = when (CleanDocumentFragment.model(fragment).size) {
            2 -> ooOOoO0_2.oOOooo00(byteArrayOf(), 227)
            4 -> ByteStringDecoder.decode(byteArrayOf(), 185)
            else -> ooOOoO0_2.oOOooo00(byteArrayOf(), 37)
        }
        EventTracker.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 97), page)
        CleanDocumentFragment.model(fragment).typesLiveData.set(View.GONE)
    }
}
