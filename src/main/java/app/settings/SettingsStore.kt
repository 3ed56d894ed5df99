/*
 * Process-wide singleton that keeps an Int counter in the default MMKV store, reading 0 when
 * nothing is stored.
 */
package app.settings

import com.tencent.mmkv.MMKV
import common.XorCipher.StringDecoder

class SettingsStore private constructor() {

    companion object {
        /**
         * Built on first access; getInstance returns this same lazily created object.
         */
        @get:JvmName("lazyInstance") val instance by lazy { SettingsStore() }

        fun getInstance(): SettingsStore {
            return instance
        }
    }

    val store: MMKV = MMKV.defaultMMKV()

    var counter: Int
        get() = store.decodeInt(StringDecoder.decodeString(byteArrayOf(), 14),0)
        set(value) {
            store.encode(StringDecoder.decodeString(byteArrayOf(), 239), value)
        }
}
