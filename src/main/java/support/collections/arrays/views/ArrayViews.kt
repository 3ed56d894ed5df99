package support.collections.arrays.views

/** Views of arrays as collections. */
object ArrayViews {
    /** The array's items in their order, without copying. */
    @JvmStatic
    fun <T> asIterable(array: Array<out T>): Iterable<T> = array.asIterable()
}
