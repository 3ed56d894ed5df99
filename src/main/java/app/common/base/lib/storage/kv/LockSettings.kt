package app.common.base.lib.storage.kv

/** The key-value settings (getLong/putLong) under the name the landing report uses. */
typealias LockSettings = app.base.lib.android.storage.prefs.lock.LockSettings
