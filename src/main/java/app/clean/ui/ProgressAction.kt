/*
 * When invoked, records a tracking event whose value depends on the host model's mode, then moves
 * the model's state to 1.
 */
package app.clean.ui

import app.tracking.EventTracker
import app.support.text.codec.bytes.TextDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2

class ProgressAction(private val host: CleanDocumentFragment) : Function0<Unit> {
    override fun invoke() {
        // Modes 2 and 4 each pick their own decoded string; every other mode shares a third.
        when (CleanDocumentFragment.modelOf(host).mode) {
            2 -> ooOOoO0_2.oOOooo00(byteArrayOf(), 227)
            4 -> TextDecoder.decode(byteArrayOf(), 185)
            else -> ooOOoO0_2.oOOooo00(byteArrayOf(), 37)
        }.also {
            EventTracker.trackEvent(ooOOoO0_2.oOOooo00(byteArrayOf(), 189), it)
        }
        // The state moves only after the event has been tracked.
        CleanDocumentFragment.modelOf(host).state.moveTo(1)
    }
}
