package support.util.collection.maps

/** Map helpers under the name ActivityLauncher imports. */
object CursorUtil {
    /** The pairs as a map (event parameters). */
    @JvmStatic
    fun <K, V> mapOfPairs(pairs: Array<Pair<K, V>>): Map<K, V> = mapOf(*pairs)
}
