/*
 * Lazily creates one wrapper around MMKV's default instance, shared through factory.
 */
package app.store.mmkv

import com.tencent.mmkv.MMKV

class MmkvStore private constructor() {

    val mmkv: MMKV

    init {
        mmkv = MMKV.defaultMMKV()
    }

    companion object {
        val factory by lazy { MmkvStore() }
    }

}
