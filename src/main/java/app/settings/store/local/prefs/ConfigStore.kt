package app.settings.store.local.prefs

import android.content.SharedPreferences

/** Stored settings of the ad config, read by key. */
class ConfigStore(private val prefs: SharedPreferences) {

    fun getString(key: String, defaultValue: String): String = prefs.getString(key, defaultValue) ?: defaultValue
}
