/*
 * Click listener that saves the current time in SettingsStore, forwards the click to the anchor
 * view and dispatches a fixed event.
 */
package app.guide.quavilor

import android.view.View
import app.cache.debug.EventDispatcher
import app.settings.store2.SettingsStore

internal class TimedClickListener(private val owner: GuideShowLambda) : View.OnClickListener {
    override fun onClick(v: View) {
        // The time is saved before the forwarded click, so it is recorded even if the anchor's
        // click handling fails.
        SettingsStore.instance.saveLong(System.currentTimeMillis())
        owner.host.anchorView.performClick()
        EventDispatcher.dispatch(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 142))
    }


}
