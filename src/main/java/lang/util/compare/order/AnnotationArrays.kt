// Ordering helper the app manager's comparators call: compares two nullable values, null first.
package lang.util.compare.order

object AnnotationArrays {
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
