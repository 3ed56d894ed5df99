/*
 * Converts density-independent pixels to whole pixels, using the display density from the app
 * component's context.
 */
package app.util

import app.di.ComponentHolder

object DensityUtils {

    fun dpToPx(dp: Float): Int {
        val context = ComponentHolder.baseAppComponent.context()
        val r = context.resources
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return ((r.displayMetrics.density * dp) + 0.5f).toInt()
    }
}
