package app.common.lib.data.report.store.repository

import android.content.Context
import app.base.holder.ComponentHolder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Where the report data lives: [getCore] gives the dispatcher disk work runs on, [getDataStore] the
 * key-value store (SharedPreferences "report_store"; strings and longs kept apart, as they are read).
 */
object ReportRepository {

    class Core(@JvmField val dispatcherIO: CoroutineDispatcher)

    class DataStore internal constructor() {
        private val prefs
            get() = ComponentHolder.baseAppComponent.context().getSharedPreferences("report_store", Context.MODE_PRIVATE)

        fun getString(key: String, def: String): Flow<String> = flow { emit(prefs.getString("s:$key", def) ?: def) }

        fun getLong(key: String, def: Long): Flow<Long> = flow { emit(prefs.getLong("l:$key", def)) }

        fun putString(key: String, value: String?) = prefs.edit().putString("s:$key", value).apply()

        fun putLong(key: String, value: Long) = prefs.edit().putLong("l:$key", value).apply()
    }

    private val core = Core(Dispatchers.IO)
    private val dataStore = DataStore()

    @JvmStatic
    fun getCore(): Core = core

    @JvmStatic
    fun getDataStore(): DataStore = dataStore
}
