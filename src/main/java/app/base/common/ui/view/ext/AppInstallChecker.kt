package app.base.common.ui.view.ext

import android.view.View
import android.view.ViewGroup

/** View helpers of the loading-state layouts under this name: [checkInstall] takes a state view off its parent. */
object AppInstallChecker {
    @JvmStatic
    fun checkInstall(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
