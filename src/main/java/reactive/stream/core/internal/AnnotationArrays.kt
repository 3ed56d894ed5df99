// Rounds the parsed ping figures (HostAddressParser) to whole numbers.
package reactive.stream.core.internal

import kotlin.math.roundToInt

object AnnotationArrays {
    fun floatToIndex(value: Float): Int = value.roundToInt()
}
