/*
 * Click listener that ignores the clicked view and dispatches one fixed event through
 * EventDispatcher.
 */
package app.guide.quavilor

import android.view.View
import app.cache.debug.EventDispatcher

internal class EventClickListener : View.OnClickListener {
    companion object {
        /**
         * One shared object serves every view, since the listener keeps no state of its own.
         */
        val instance = EventClickListener()

    }

    override fun onClick(v: View) {
        EventDispatcher.dispatch(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 31))
    }
}
