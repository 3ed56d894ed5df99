/*
 * Handles clicks on the highlighted target: forwards the click to the host view, then reports the
 * current guide status as a string parameter through EventDispatcher.
 */
package app.guide.quavilor

import android.view.View
import app.cache.debug.EventDispatcher

internal class QuavilorClickEventListener(
    private val initializer: GuideInitializer
) : View.OnClickListener {
    override fun onClick(v: View) {
        initializer.host.view.performClick()
        // The status is turned into text once and reused, both to build the parameter map and as
        // the value put under a second key.
        val value = "${initializer.host.owner.quavilorGuide.status}"
        val params = ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oOooooO(byteArrayOf(), 124, value)
        params.put(ooOOoO0.oooO000O.ooOOoO0.ooO00ooO.ooO00ooO.ooO00ooO.ooO00ooO(byteArrayOf(), 107), value)
        ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oooO0O0(byteArrayOf(), 44, EventDispatcher, params)
    }
}
