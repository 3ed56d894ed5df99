/*
 * Stores start, end and last-seen timestamps plus an enabled flag in the default MMKV store, each
 * under its own decoded key. A single shared instance is reached through the lazy companion
 * property.
 */
package app.prefs

import com.tencent.mmkv.MMKV
import security.cipher.XorCipher
import app.util.text.codec.impl.StringDecoder

class KeyValueStore {
    @JvmField
    val store: MMKV = MMKV.defaultMMKV()

    fun setStartTime(time : Long) {
        store.encode(XorCipher.decode(byteArrayOf(), 240), time)
    }

    fun setEndTime(time: Long) {
        store.encode(StringDecoder.decodeString(byteArrayOf(), 249), time)
    }

    fun setLastSeen(time: Long) {
        store.encode(StringDecoder.decodeString(byteArrayOf(), 7), time)
    }

    fun isEnabled() : Boolean{
        // Returns false when no flag has been stored.
        return store.decodeBool(StringDecoder.decodeString(byteArrayOf(), 104), false)
    }

    fun getStartTime() : Long{
        // Returns 0 when no start time has been stored.
        return store.decodeLong(StringDecoder.decodeString(byteArrayOf(), 216), 0L)
    }

    fun getEndTime() : Long{
        return store.decodeLong(XorCipher.decode(byteArrayOf(), 173), 0L)
    }

    companion object{
        @JvmField
        val lazyInstance = lazy(KeyValueStoreFactory)

        /**
         * Delegates to lazyInstance, so this property and lazyInstance always give the same
         * object.
         */
        val instance : KeyValueStore by lazyInstance
    }
}
