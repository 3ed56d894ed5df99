package app.common.lib.core.storage.prefs

/** The start-up flags store, reached as `LockSettings.INSTANCE` by its callers. */
object LockSettings {
    val INSTANCE: app.base.lib.android.storage.prefs.lock.LockSettings
        get() = app.base.lib.android.storage.prefs.lock.LockSettings
}
