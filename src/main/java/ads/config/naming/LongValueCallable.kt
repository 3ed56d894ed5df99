/*
 * A Callable that returns the Long given at construction on every call.
 */
package ads.config.naming

import java.util.concurrent.Callable

class LongValueCallable<V>(val value: Long) : Callable<Long> {
    override fun call(): Long = value
}
