package uikit.util.screen.unit

import android.content.Context

object DensityUtils {

    /** [dp] in pixels on [context]'s display. */
    @JvmStatic
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
