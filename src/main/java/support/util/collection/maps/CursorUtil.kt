package support.util.collection.maps

/** Map helpers the navigation events use. */
object CursorUtil {
    /** The pairs as a map, in their order; a later pair wins over an earlier one of the same key. */
    @JvmStatic
    fun <K, V> mapOfPairs(pairs: Array<Pair<K, V>>): Map<K, V> = linkedMapOf(*pairs)
}
