package com.app.lib.core.data.prefs

import android.content.Context
import android.content.SharedPreferences
import app.base.holder.ComponentHolder

/** The app's key-value settings on disk (SharedPreferences "app_data_store"). */
object AppDataStore {

    @JvmStatic
    fun preference(): SharedPreferences = ComponentHolder.baseAppComponent.context()
        .getSharedPreferences("app_data_store", Context.MODE_PRIVATE)

    @JvmStatic
    fun getLong(key: String, def: Long): Long = preference().getLong(key, def)

    @JvmStatic
    fun putLong(key: String, value: Long) = preference().edit().putLong(key, value).apply()

    @JvmStatic
    fun putInt(key: String, value: Int) = preference().edit().putInt(key, value).apply()
}
