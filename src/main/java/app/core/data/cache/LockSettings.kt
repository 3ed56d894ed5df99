package app.core.data.cache

/** The app's flag settings, under the name the config handlers use. */
typealias LockSettings = app.base.lib.android.storage.prefs.lock.LockSettings
