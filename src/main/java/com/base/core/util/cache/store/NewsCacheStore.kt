package com.base.core.util.cache.store

import android.content.Context
import app.base.holder.ComponentHolder

/**
 * Day counters kept on disk: for a key, how many times it was counted ([Record.count]) and when it
 * was counted last ([Record.time]). The keep-alive check counts one active day a day with it.
 */
object NewsCacheStore {

    class Record(@JvmField val count: Int, @JvmField val time: Long)

    private val prefs
        get() = ComponentHolder.baseAppComponent.context()
            .getSharedPreferences("news_cache_store", Context.MODE_PRIVATE)

    /** The record under [key], null when it was never counted. */
    @JvmStatic
    fun getRecord(key: String): Record? {
        val p = prefs
        if (!p.contains("count:$key")) return null
        return Record(p.getInt("count:$key", 0), p.getLong("time:$key", 0L))
    }

    /** Sets the count under [key], stamped with the current time. */
    @JvmStatic
    fun putCount(key: String, count: Int) {
        prefs.edit().putInt("count:$key", count).putLong("time:$key", System.currentTimeMillis()).apply()
    }
}
