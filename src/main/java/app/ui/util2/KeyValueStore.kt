/*
 * Holds the default MMKV instance in one lazily built object, which is created on the first
 * getInstance call.
 */
package app.ui.util2

import com.tencent.mmkv.MMKV

class KeyValueStore private constructor() {

    companion object {
        private val instanceLazy = lazy {
            KeyValueStore()
        }

        fun getInstance(): KeyValueStore {
            return instanceLazy.value
        }
    }


    val mmkv: MMKV

    init {
        mmkv = MMKV.defaultMMKV()

    }


}
