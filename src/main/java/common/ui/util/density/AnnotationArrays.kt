package common.ui.util.density

import android.content.Context
import android.util.TypedValue

/** Converts dp lengths to pixels with the context's display density. */
object AnnotationArrays {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** As [dpToPx], rounded to whole pixels; a non-zero length stays at least one pixel. */
    @JvmStatic
    fun dpToPxInt(context: Context, dp: Float): Int {
        val px = dpToPx(context, dp)
        val rounded = (px + if (px >= 0) 0.5f else -0.5f).toInt()
        return if (rounded == 0 && px != 0f) (if (px > 0) 1 else -1) else rounded
    }
}
