package app.base.platform.core.data.timing

import java.util.concurrent.ConcurrentHashMap

/** The last time kept for each tag, in memory (ElapsedMapper keeps it here and in [TimestampRepository]). */
object TimestampCache {
    private val times = ConcurrentHashMap<String, Long>()

    @JvmStatic
    fun put(tag: String, time: Long) {
        times[tag] = time
    }

    @JvmStatic
    fun get(tag: String): Long = times[tag] ?: 0L
}
