package app.core.data.cache

/**
 * A cached value of [ReportRepository]: the [key] it was stored under (empty: nothing stored), the
 * value as JSON and the time it was stored.
 */
class CacheEntry(
    val key: String,
    val value: String = "",
    val timestamp: Long = 0L
)
