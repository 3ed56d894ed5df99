package com.base.lib.utils.storage.sp

import android.content.Context

/** Reads the app's default shared preferences (the file PreferenceManager names `<package>_preferences`). */
object SpHelper {
    fun getString(context: Context, key: String, defaultValue: String): String =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString(key, defaultValue) ?: defaultValue
}
