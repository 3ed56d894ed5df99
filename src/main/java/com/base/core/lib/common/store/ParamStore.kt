package com.base.core.lib.common.store

import java.util.concurrent.ConcurrentHashMap

/** In-memory store of parameters handed from one page to the next (e.g. the query to search). */
class ParamStore {
    private val values = ConcurrentHashMap<String, Any>()

    fun get(key: String): Any? = values[key]

    fun put(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    companion object {
        private val instance = ParamStore()

        @JvmStatic
        fun getInstance(): ParamStore = instance
    }
}
