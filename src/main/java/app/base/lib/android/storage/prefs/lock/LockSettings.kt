package app.base.lib.android.storage.prefs.lock

import com.tencent.mmkv.MMKV

/** Flags of the lock-screen and start-up features, kept in the default MMKV store. */
object LockSettings {
    private val store: MMKV get() = MMKV.defaultMMKV()

    fun putBoolean(key: String, value: Boolean) {
        store.encode(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = store.decodeBool(key, defaultValue)

    fun putLong(key: String, value: Long) {
        store.encode(key, value)
    }

    fun getLong(key: String, defaultValue: Long): Long = store.decodeLong(key, defaultValue)
}
