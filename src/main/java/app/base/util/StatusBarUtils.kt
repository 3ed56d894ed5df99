package app.base.util

import android.content.Context
import android.util.TypedValue

object StatusBarUtils {
    /** The theme's accent colour (colorAccent, else colorPrimary); black when the theme has none. */
    @JvmStatic
    fun colorOf(context: Context): Int {
        val value = TypedValue()
        val theme = context.theme
        for (attr in intArrayOf(android.R.attr.colorAccent, android.R.attr.colorPrimary)) {
            if (theme.resolveAttribute(attr, value, true) &&
                value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
            ) return value.data
        }
        return 0xFF000000.toInt()
    }
}
