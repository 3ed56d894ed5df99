package app.core.settings

typealias LockSettings = app.base.lib.android.storage.prefs.lock.LockSettings
