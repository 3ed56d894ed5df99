package app.base.prefs

import app.base.core.common.storage.prefs.LockSettings

/** On/off settings kept in the app's key-value store (the debug console's switches). */
object PrefsStore {
    @JvmStatic
    fun getFlag(key: String, defaultValue: Boolean): Boolean = LockSettings.getBoolean(key, defaultValue)

    @JvmStatic
    fun setFlag(key: String, value: Boolean) = LockSettings.putBoolean(key, value)
}
