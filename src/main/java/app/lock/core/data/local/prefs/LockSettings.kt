package app.lock.core.data.local.prefs

/** The app's settings store (app.base.lib.android.storage.prefs.lock.LockSettings) under the name the feed's ad views read it by. */
object LockSettings {
    /** The flag stored under [key], or [defaultValue] when none is stored. */
    fun matches(key: String, defaultValue: Boolean): Boolean =
        app.base.lib.android.storage.prefs.lock.LockSettings.getBoolean(key, defaultValue)
}
