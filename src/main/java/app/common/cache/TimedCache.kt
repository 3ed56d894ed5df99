package app.common.cache

/** One value that holds for [ttlMillis] after it was set; null once it has expired or was never set. */
class TimedCache<T>(private val ttlMillis: Long) {

    @Volatile
    private var value: T? = null

    @Volatile
    private var setAt = 0L

    fun get(): T? = if (System.currentTimeMillis() - setAt < ttlMillis) value else null

    fun set(value: T?) {
        this.value = value
        setAt = System.currentTimeMillis()
    }
}
