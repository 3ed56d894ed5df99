package support.common

/** A map of values by their class. */
class TypedContainer<T : Any> {
    private val values = HashMap<Class<out T>, T>()

    fun <V : T> put(type: Class<V>, value: V) {
        values[type] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <V : T> get(type: Class<V>): V? = values[type] as V?
}
