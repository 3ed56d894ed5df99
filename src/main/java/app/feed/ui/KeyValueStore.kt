/*
 * Implements KeyValueStorage over a backing object created on the first read or write. Any read
 * failure, including a non-String value, is rethrown as NoSuchElementException with a message
 * built from the key; writes swallow every exception silently.
 */
package app.feed.ui

import java.util.NoSuchElementException

/**
 * KV存储实现类
 */
class KeyValueStore : KeyValueStorage {
    override fun getString(key: String): String {
        try {
            val prefs = this.prefs.value as ooOOoO0.oOOo0OO0.oOOo0OO0.ooO00ooO.oOooooO.ooO00ooO.oOo000oo.oOOo0OO0
            val value = prefs.oOooooO(key).oOooooO()
            return value as String
        } catch (e: Exception) {
            throw NoSuchElementException(ooOOoO0.oooO000O.oO0o0OOO.ooO00ooO.ooO00ooO.oooo0oo(byteArrayOf(), 24, StringBuilder(), key))
        }
    }

    override fun putString(key: String, value: String) {
        try {
            (this.prefs.value as ooOOoO0.oOOo0OO0.oOOo0OO0.ooO00ooO.oOooooO.ooO00ooO.oOo000oo.oOOo0OO0).oooO000O(key, value).oOooooO()
        } catch (e: Exception) {
        }
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build one backing
     * object.
     */
    private val prefs = lazy { ooOOoO0.oOOo0OO0.oOOo0OO0.ooO00ooO.oOooooO.ooO00ooO.oOo000oo.ooOOoO0_4.oOOo0OO0() }
}
