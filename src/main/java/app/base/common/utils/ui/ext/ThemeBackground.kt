package app.base.common.utils.ui.ext

import android.content.Context
import android.util.TypedValue
import androidx.annotation.DrawableRes

/** The theme's primary colour as a background resource (transparent when the theme sets none). */
@DrawableRes
fun Context.themeBackground(): Int {
    val value = TypedValue()
    val found = theme.resolveAttribute(android.R.attr.colorPrimary, value, true)
    return if (found && value.resourceId != 0) value.resourceId else android.R.color.transparent
}
