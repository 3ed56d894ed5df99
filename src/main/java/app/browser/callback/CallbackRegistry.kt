/*
 * Stores callbacks keyed by their hash code and hands each one to an ooOOoO0_2 visitor under a
 * single lock; an exception from one callback is printed and the remaining callbacks still run.
 */
package app.browser.callback

import android.util.ArrayMap
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2

class CallbackRegistry<CB : Any> {

    val callbacks = ArrayMap<Int, CB>()

    fun register(callback: CB) {
        synchronized(callbacks) {
            val key = callback.hashCode()
            // A different object whose hashCode equals a stored key is silently ignored.
            if (!callbacks.containsKey(key)) {
                callbacks[key] = callback
            }
        }
    }

    fun forEachCallback(accept: ooOOoO0_2<CB>) {
        synchronized(callbacks) {
            callbacks.values.forEach {
                try {
                    accept.accept(it)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
