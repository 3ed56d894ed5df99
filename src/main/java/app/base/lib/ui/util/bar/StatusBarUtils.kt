package app.base.lib.ui.util.bar

import android.content.Context
import cn.hpkandroidsma.glactsio.R

object StatusBarUtils {
    /** Colour resource of the view under the status bar of the scene pages. */
    @JvmStatic
    fun getStatusBarColorRes(context: Context): Int = R.color.scenes_status_bar
}
