package app.util

/** Insertion-ordered map of the registries. */
class KeyValueMap<K, V> : LinkedHashMap<K, V>()
