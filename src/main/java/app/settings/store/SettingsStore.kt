/*
 * Keeps string settings in a map behind one lazily created shared object: put stores a pair and
 * logs the whole map, and lookup passes a found value, or an empty string, to a callback.
 */
package app.settings.store

import app.logging.core.api.facade.factory.LoggerFactory
import app.support.text.codec.strings.TextDecoder
import o00OOO0O.o0oooOo0.ooOOoO0_2
import oOo000Oo.O000OO0O.oooO000O

class SettingsStore {
    val values = HashMap<String, String>()

    @Synchronized
    fun put(key: String, value: String): SettingsStore {
        values[key] = value
        LoggerFactory.getLogger(ooOOoO0_2.oOOooo00(byteArrayOf(), 93))
            .debug(TextDecoder.decode(byteArrayOf(), 129) + values)
        return instance
    }

    fun lookup(key: String, callback: Function1<String, Unit>) {
        for (k in values.keys) {
            // Only the first key that oooO000O.oOooooO accepts is checked; if its value is empty,
            // the search stops instead of trying later keys.
            if (oooO000O.oOooooO(key, k, false, 2)) {
                val result = values[k] ?: ""
                if (result.isNotEmpty()) {
                    LoggerFactory.getLogger(ooOOoO0_2.oOOooo00(byteArrayOf(), 93))
                        .debug(key + TextDecoder.decode(byteArrayOf(), 206) + result)
                    callback.invoke(result)
                    return
                }
                break
            }
        }

        LoggerFactory.getLogger(ooOOoO0_2.oOOooo00(byteArrayOf(), 93))
            .warn(key + ooOOoO0_2.oOOooo00(byteArrayOf(), 83))
        // This runs when no key matched or the matched value was empty, so the callback always
        // fires exactly once.
        callback.invoke("")
    }

    companion object {
        /**
         * The object is created on first access, and SYNCHRONIZED mode gives callers that arrive
         * at the same time the same object.
         */
        val instance: SettingsStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SettingsStore() }
    }
}
