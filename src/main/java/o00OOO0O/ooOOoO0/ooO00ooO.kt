package o00OOO0O.ooOOoO0

/** A small key/value map (event parameters) under the name the landing click handler uses. */
typealias ooO00ooO<K, V> = androidx.collection.ArrayMap<K, V>
