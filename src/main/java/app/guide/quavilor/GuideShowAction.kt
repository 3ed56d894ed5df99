/*
 * Callable that asks GuideHelper to show a guide for the anchor view. It passes a value derived
 * from the controller and a GuideShowLambda bound to this action.
 */
package app.guide.quavilor

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.GuideHelper

class GuideShowAction(
    val owner: GuideController,
    val anchorView: View,
    val activity: FragmentActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(
            oooOO.ooO00ooO.ooO00ooO.oOooooO.ooO00ooO.O00OO00(owner), anchorView,
            GuideShowLambda(this)
        )
        // Returns true no matter what GuideHelper did.
        return true
    }
}
