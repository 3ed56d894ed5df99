/*
 * Holds one lazily opened private SharedPreferences file and one shared editor. put writes a value
 * of a supported type and commits it at once. Reads go straight to the preferences.
 */
package app.storage2

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.text.codec.runtime.StringDecoder
import core.ConnectingStateHolder

object PreferenceStore {
    val preferences: SharedPreferences by lazy {
        val prefsName = StringDecoder.decode(byteArrayOf(), 69)
        (ConnectingStateHolder.getContext() as Application).getSharedPreferences( prefsName, Context.MODE_PRIVATE )
    }
    val editor: SharedPreferences.Editor by lazy {
        preferences.edit()
    }

    init {
        // Decoded once at initialization; the result is not used.
        StringDecoder.decode(byteArrayOf(), 111)
    }

    fun <T> put(key: String, value: T) {
        // The branch is picked by the value's runtime type; any other type, including null, writes
        // nothing, yet commit still runs.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is String -> editor.putString(key, value)
            is Float -> editor.putFloat(key, value)
        }
        // commit writes to storage synchronously on the calling thread.
        editor.commit()
    }
    fun getBoolean2(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }
}
