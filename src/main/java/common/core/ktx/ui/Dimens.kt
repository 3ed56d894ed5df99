package common.core.ktx.ui

import android.content.Context

/** [dp] density-independent pixels in whole pixels on this context's display, rounded. */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
