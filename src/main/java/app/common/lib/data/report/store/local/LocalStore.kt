package app.common.lib.data.report.store.local

import android.content.Context
import app.base.holder.ComponentHolder

/** A plain local copy of report values (SharedPreferences "report_local"), readable without coroutines. */
object LocalStore {
    private val prefs
        get() = ComponentHolder.baseAppComponent.context().getSharedPreferences("report_local", Context.MODE_PRIVATE)

    @JvmStatic
    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    @JvmStatic
    fun getString(key: String, def: String?): String? = prefs.getString(key, def)
}
