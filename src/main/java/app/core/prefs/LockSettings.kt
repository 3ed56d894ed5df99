package app.core.prefs

typealias LockSettings = app.base.lib.android.storage.prefs.lock.LockSettings
