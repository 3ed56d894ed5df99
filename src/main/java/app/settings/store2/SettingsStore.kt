/*
 * Wraps the default MMKV store in one lazily created shared instance and writes a long under a key
 * built at runtime.
 */
package app.settings.store2

import com.tencent.mmkv.MMKV
import o00OOO0O.o0oooOo0.ooOOoO0_2

class SettingsStore private constructor() {

    /**
     * MMKV must be initialized before instance is first read.
     */
    val kv: MMKV = MMKV.defaultMMKV ()

    companion object {
        val instance by lazy { SettingsStore() }
    }



    fun saveLong(value: Long) {
        // the key is decoded at runtime
        kv.encode (ooOOoO0_2.oOOooo00(byteArrayOf(), 240), value)
    }

}
