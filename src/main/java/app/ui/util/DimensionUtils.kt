/*
 * Converts dp to pixels using the app's display density.
 */
@file:JvmName("DimensionUtils")

package app.ui.util

import android.content.Context

fun dpToPx(context: Context, dp: Float): Int {
    val densityScale = context.applicationContext.resources.displayMetrics.density
    // The 0.5 rounds non-negative results, so 10dp at density 2.625 gives 26.75, then 26.
    return (0.5f + dp * densityScale).toInt()
}
