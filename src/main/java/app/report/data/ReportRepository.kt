package app.report.data

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single

/**
 * Persistent counters and timestamps under string keys (MMKV): the ad request throttle counts
 * requests per placement and remembers when the count last changed, to reset it on a new day.
 */
class ReportRepository private constructor() {

    /** A key's counter as stored: [count], when it last changed ([lastUpdated]) and how often it was written ([hasCount], 0 = never). */
    class Report(val count: Int, val lastUpdated: Long, val hasCount: Long)

    /** The records of one key. */
    inner class ReportSource(private val key: String) {
        fun query(query: ReportQuery): Single<Report> = Single.fromCallable {
            val name = if (query.field.isEmpty()) key else "$key.${query.field}"
            Report(store.decodeInt(name, 0), store.decodeLong(name + TIME, 0L), store.decodeLong(name + WRITES, 0L))
        }
    }

    fun forKey(key: String): ReportSource = ReportSource(key)

    fun loadCount(key: String, defaultValue: Int): Single<Int> = Single.fromCallable { readCount(key, defaultValue) }

    fun saveCount(key: String, value: Int): Single<Int> = Single.fromCallable { putCount(key, value); value }

    fun loadTimestamp(key: String, defaultValue: Long): Single<Long> = Single.fromCallable { store.decodeLong(key, defaultValue) }

    fun saveTimestamp(key: String, value: Long): Single<Long> = Single.fromCallable { store.encode(key, value); value }

    companion object {
        private const val TIME = ".time"
        private const val WRITES = ".writes"
        private val store: MMKV get() = MMKV.defaultMMKV()
        private val shared by lazy { ReportRepository() }

        @JvmStatic
        fun getInstance(): ReportRepository = shared

        @JvmStatic
        fun readCount(key: String, defaultValue: Int): Int = store.decodeInt(key, defaultValue)

        /** Stores [value] as the key's counter, with the time of the change and one more write. */
        @JvmStatic
        fun putCount(key: String, value: Int) {
            store.encode(key, value)
            store.encode(key + TIME, System.currentTimeMillis())
            store.encode(key + WRITES, store.decodeLong(key + WRITES, 0L) + 1)
        }
    }
}
