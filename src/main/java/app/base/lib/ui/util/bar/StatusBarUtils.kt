package app.base.lib.ui.util.bar

import android.content.Context
import androidx.core.content.ContextCompat
import app.base.holder.ComponentHolder
import cn.hpkandroidsma.glactsio.R

object StatusBarUtils {
    /** Colour resource of the view under the status bar of the scene pages. */
    @JvmStatic
    fun getStatusBarColorRes(context: Context): Int = R.color.scenes_status_bar

    /** The colour value of the colour resource [colorRes]. */
    @JvmStatic
    fun getColor(colorRes: Int): Int = ContextCompat.getColor(ComponentHolder.baseAppComponent.context(), colorRes)
}
