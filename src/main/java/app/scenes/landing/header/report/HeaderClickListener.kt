/*
 * Launches the scene for the given position when the header is clicked, calling KvStore.clearAll
 * first when that position is 19; a null position makes the click do nothing.
 */
package app.scenes.landing.header.report

import android.view.View
import ooOOoO0.oOooooO.oo00OO0o.prefs.KvStore
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class HeaderClickListener(
    val fragment: LandingHeaderReportFragment, val position: Int?
) :  View.OnClickListener {
    override fun onClick(v: View?) {

        if (position == 19) {
            KvStore.clearAll()
        }

        if (position != null) {
            ScenesManager.getInstance().launchScene(fragment.requireContext(), position)
        }
    }
}
