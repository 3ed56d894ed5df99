package app.data.local.store.record.download

import com.tencent.mmkv.MMKV
import io.reactivex.Single

/** The web downloads asked for: the DownloadManager request id of each, by record key, kept in MMKV. */
object DownloadRecord {

    class Store internal constructor() {
        /** The request id stored under [key], or "" when there is none. */
        fun find(key: String): Single<String> = Single.fromCallable { MMKV.defaultMMKV().decodeString(key, "") ?: "" }
    }

    private val store = Store()

    fun store(): Store = store

    fun recordKey(prefix: String, id: String): String = prefix + id

    fun addToRecord(key: String, value: String) {
        MMKV.defaultMMKV().encode(key, value)
    }
}
