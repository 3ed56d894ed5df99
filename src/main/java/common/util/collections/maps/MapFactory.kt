package common.util.collections.maps

object MapFactory {
    @JvmStatic
    fun <K, V> build(pairs: Array<Pair<K, V>>): Map<K, V> = mapOf(*pairs)
}
