package app.util.base.storage

import com.tencent.mmkv.MMKV

/**
 * The feed's small report store: numbers kept on the device under a key (the feed presenter keeps the
 * time of its last refresh here), in MMKV under "report.<key>" like the app's other report values.
 */
object ReportRepository {
    private const val PREFIX = "report."

    private val store: MMKV get() = MMKV.defaultMMKV()

    /** The number stored under [key], or [def] when there is none. */
    @JvmStatic
    fun getLong(key: String, def: Long): Long = store.decodeLong(PREFIX + key, def)

    /** Stores [value] under [key]. */
    @JvmStatic
    fun putLong(key: String, value: Long) {
        store.encode(PREFIX + key, value)
    }
}
