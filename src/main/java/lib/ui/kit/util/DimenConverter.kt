package lib.ui.kit.util

import android.content.Context
import uikit.util.screen.unit.DensityUtils

/** Converts sizes in dp to pixels on a context's display. */
object DimenConverter {

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = DensityUtils.dp2px(context, dp)
}
