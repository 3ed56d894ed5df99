package common.kit.collection.ext

/** A read-only map of [pairs], in their order (a later pair of the same key wins). */
fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): Map<K, V> = mapOf(*pairs)
