package app.guide.quavilor

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.guide.GuideHelper
import ext.common.util.data.CursorUtil

class ShowGuideAction(
    val owner: GuideController,
    val view: View,
    val activity: FragmentActivity
) : () -> Boolean {
    override fun invoke(): Boolean {
        GuideHelper.showGuide(
            CursorUtil.scopeOf(owner),
            view,
            AltJsonKey(this)
        )
        return true
    }
}
