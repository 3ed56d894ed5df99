package util.android.ui.size

import android.content.Context
import uikit.util.screen.unit.DensityUtils

/** Window sizes of the withdraw dialog: its caller takes this many dp (the margin) off the screen width. */
object AnnotationArrays {

    /** [dp] in pixels on [context]'s display. */
    @JvmStatic
    fun statusBarHeight(context: Context, dp: Int): Int = DensityUtils.dp2px(context, dp)
}
