package toolkit.collect.base.arrays

/** List helpers of the scene functions. */
object AnnotationArrays {
    /** The ids in random order, as SceneGuide picks its recommendations from the unshown scenes. */
    @JvmStatic
    fun <T> asList(items: Iterable<T>): List<T> = items.shuffled()
}
