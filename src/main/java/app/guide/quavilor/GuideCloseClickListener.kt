/*
 * Handles the guide's close click: it saves the current time through SettingsStore, dismisses the
 * controller's stored guide and dispatches a fixed event.
 */
package app.guide.quavilor

import android.view.View
import app.cache.debug.EventDispatcher
import app.settings.store2.SettingsStore

internal class GuideCloseClickListener(private val owner: GuideShowLambda) :
    View.OnClickListener {
    override fun onClick(v: View) {
        SettingsStore.instance.saveLong(System.currentTimeMillis())
        // If no guide is stored, dismissal is skipped, but the time and the event are still
        // recorded.
        owner.host.owner.guide?.dismiss()
        EventDispatcher.dispatch(o00OOO0O.o0oooOo0.ooOOoO0_2.oOOooo00(byteArrayOf(), 236))
    }
}
