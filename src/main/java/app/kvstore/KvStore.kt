/*
 * Lazily builds one shared KvStore, wrapping MMKV's default instance, on the first getInstance
 * call.
 */
package app.kvstore

import com.tencent.mmkv.MMKV

class KvStore {
    companion object {
        fun getInstance() = instanceLazy.value
        private val instanceLazy: Lazy<KvStore> = lazy { KvStore() }
    }

    val mmkv: MMKV = MMKV.defaultMMKV()
}
