package app.core.data.cache

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The config handlers' cache: values kept as JSON [CacheEntry]s (with the time they were stored) in
 * MMKV. A read is built per key with the entry to give when nothing is stored.
 */
class ReportRepository private constructor() {

    private val gson = Gson()

    private val store: MMKV get() = MMKV.defaultMMKV()

    /** Stores [value] as JSON under [key], stamped with the current time. */
    fun put(key: String, value: Any) {
        val entry = CacheEntry(key, gson.toJson(value), System.currentTimeMillis())
        store.encode(PREFIX + key, gson.toJson(entry))
    }

    fun key(key: String): Query = Query(key)

    inner class Query(private val key: String) {
        private var defaultValue = CacheEntry("")

        fun defaultValue(value: CacheEntry): Query {
            defaultValue = value
            return this
        }

        /** The entry stored under the key, or the default one; read on the I/O scheduler. */
        fun build(): Single<CacheEntry> = Single.fromCallable {
            val json = store.decodeString(PREFIX + key, null)
            if (json.isNullOrEmpty()) defaultValue else gson.fromJson(json, CacheEntry::class.java) ?: defaultValue
        }.subscribeOn(Schedulers.io())
    }

    companion object {
        private const val PREFIX = "cache:"

        private val shared by lazy { ReportRepository() }

        @JvmStatic
        fun getDefaultInstance(): ReportRepository = shared
    }
}
