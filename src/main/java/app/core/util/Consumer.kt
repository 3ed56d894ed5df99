package app.core.util

/** A value kept for [ttlMillis] after it was set ([updatedAt]); [get] gives null once it is older. */
class Consumer<T>(private val ttlMillis: Long) {
    @Volatile
    var value: T? = null

    @Volatile
    var updatedAt: Long = 0L

    fun get(): T? = if (System.currentTimeMillis() - updatedAt < ttlMillis) value else null
}
