package app.base.common.lib.settings.store

typealias LockSettings = app.base.lib.android.storage.prefs.lock.LockSettings
