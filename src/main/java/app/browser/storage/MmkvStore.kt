/*
 * Reads one integer setting from the default MMKV instance through a lazily created singleton,
 * returning 0 when the key is absent.
 */
package app.browser.storage

import com.tencent.mmkv.MMKV
import o00OOO0O.o0oooOo0.ooOOoO0_2

class MmkvStore {

    val kv: MMKV = MMKV.defaultMMKV()

   fun getStoredValue(): Int {
        return kv.decodeInt(ooOOoO0_2.oOOooo00(byteArrayOf(), 41), 0)
    }

    companion object Holder {
        val mInstance: MmkvStore by lazy { MmkvStore() }

        fun getInstance(): MmkvStore = Holder.mInstance
    }
}
