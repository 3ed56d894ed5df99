// A string key-value store over the app's SharedPreferences, under its obfuscated name (the feed's
// KeyValueStore sits on it). oOooooO(key) reads and oooO000O(key, value) writes; each gives the
// operation, which oOooooO() runs (a read of a missing key fails with NoSuchElementException).
package ooOOoO0.oOOo0OO0.oOOo0OO0.ooO00ooO.oOooooO.ooO00ooO.oOo000oo

import android.content.Context
import android.content.SharedPreferences
import app.base.holder.ComponentHolder

class oOOo0OO0(private val prefs: SharedPreferences) {

    fun interface Operation<R> {
        fun oOooooO(): R
    }

    fun oOooooO(key: String): Operation<String> =
        Operation { prefs.getString(key, null) ?: throw NoSuchElementException(key) }

    fun oooO000O(key: String, value: String): Operation<Boolean> =
        Operation { prefs.edit().putString(key, value).commit() }
}

/** Makes the store over the app's preferences file of the feed. */
object ooOOoO0_4 {
    const val NAME = "feed_kv"

    @JvmStatic
    fun oOOo0OO0(): oOOo0OO0 =
        oOOo0OO0(ComponentHolder.baseAppComponent.context().getSharedPreferences(NAME, Context.MODE_PRIVATE))
}
