package app.base.core.common.storage.prefs

typealias LockSettings = app.base.lib.android.storage.prefs.lock.LockSettings
