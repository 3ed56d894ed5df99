package com.base.lib.utils.kv.core

import android.content.Context
import android.content.SharedPreferences
import app.base.holder.ComponentHolder
import io.reactivex.Single

/** A key-value store whose reads are [Single]s; [defaultKv] is the app's shared one. */
class KvStore(private val prefs: SharedPreferences) {

    fun getInt(key: String, defaultValue: Int = 0): Single<Int> = Single.fromCallable { prefs.getInt(key, defaultValue) }

    fun getLong(key: String, defaultValue: Long): Single<Long> = Single.fromCallable { prefs.getLong(key, defaultValue) }

    companion object {
        private val default by lazy {
            KvStore(ComponentHolder.baseAppComponent.appContext().getSharedPreferences("kv_store", Context.MODE_PRIVATE))
        }

        fun defaultKv(): KvStore = default

        /** The key of [id]'s value under [prefix]. */
        fun buildKey(prefix: String, id: Any?): String = prefix + id
    }
}
