package com.core.base.app.data.cache

import com.tencent.mmkv.MMKV

/** Text cache kept in MMKV: each key holds its data and the time it was stored. */
object CacheStore {
    class Entry(val data: String, val time: Long)

    private val kv: MMKV get() = MMKV.defaultMMKV()

    fun get(key: String): Entry? {
        val data = kv.decodeString("cache:$key", null) ?: return null
        return Entry(data, kv.decodeLong("cache-time:$key", 0L))
    }

    fun put(key: String, data: String) {
        kv.encode("cache:$key", data)
        kv.encode("cache-time:$key", System.currentTimeMillis())
    }
}
