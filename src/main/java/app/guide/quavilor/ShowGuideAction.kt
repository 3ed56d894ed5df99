/*
 * Passes the owner, run through O00OO00, together with the target view and a GuideInitializer
 * wrapping this action to GuideHelper.showGuide, and returns true on every call.
 */
package app.guide.quavilor

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.GuideHelper

class ShowGuideAction(
    val owner: GuideController,
    val view: View,
    val activity: FragmentActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(
            oooOO.ooO00ooO.ooO00ooO.oOooooO.ooO00ooO.O00OO00(owner),
            view,
            GuideInitializer(this)
        )
        return true
    }
}
