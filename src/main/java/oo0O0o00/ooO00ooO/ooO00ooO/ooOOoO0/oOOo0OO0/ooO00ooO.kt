// io.reactivex.rxjava3's internal Functions under its obfuscated name: o0oo0ooo is JustValue (a
// supplier of one value), ooOOoO0_4 the missing-onError consumer, oOooooO the empty action,
// oOo000oo the empty consumer.
package oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.oOOo0OO0

import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.functions.Functions

class ooO00ooO private constructor() {
    class o0oo0ooo<T : Any>(private val value: T) : Supplier<T> {
        override fun get(): T = value
    }

    companion object {
        @JvmField
        val ooOOoO0_4: Consumer<Throwable> = Functions.ON_ERROR_MISSING

        @JvmField
        val oOooooO: Action = Functions.EMPTY_ACTION

        /** The empty consumer. */
        @JvmField
        val oOo000oo: Consumer<Any> = Functions.emptyConsumer()
    }
}
