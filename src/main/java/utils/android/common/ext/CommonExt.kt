package utils.android.common.ext

import android.content.Context

/** [dp] density-independent pixels in pixels. */
fun Context.dp2px(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/** The number the text holds, or null. */
fun String.parseFloatOrNull(): Float? = trim().toFloatOrNull()
