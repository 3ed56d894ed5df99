package support.math.number.convert

import kotlin.math.roundToInt

/** Size helpers of the feed rows. */
object AnnotationArrays {
    /** A height computed in fractional pixels, rounded to whole pixels (at least 1 for a positive length). */
    @JvmStatic
    fun heightFor(px: Float): Int {
        val rounded = px.roundToInt()
        return if (rounded == 0 && px > 0f) 1 else rounded
    }
}
