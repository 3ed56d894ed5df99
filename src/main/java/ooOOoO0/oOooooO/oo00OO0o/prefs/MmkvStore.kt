/*
 * A lazily created singleton that wraps the default MMKV instance, fetched once at construction.
 */
package ooOOoO0.oOooooO.oo00OO0o.prefs

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {
    companion object {
        val INSTANCE by lazy { MmkvStore() }
    }

    val mmkv: MMKV = MMKV.defaultMMKV()
}
