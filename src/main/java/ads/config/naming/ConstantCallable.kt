/*
 * Supplies a Callable that returns the same integer it was constructed with on every call.
 */
package ads.config.naming

import java.util.concurrent.Callable

class ConstantCallable<V>(@JvmField val value: Int) : Callable<Int> {
    override fun call(): Int = value
}
