// io.reactivex.rxjava3.core.Observable under its obfuscated name. Subclasses give oo00OO0o, the
// subscribeActual step; the short-named operators the callers use return this type again.
package oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.Observer

abstract class oo000Oo_2<T : Any> : Observable<T>() {
    abstract fun oo00OO0o(observer: Observer<in T>)

    override fun subscribeActual(observer: Observer<in T>) = oo00OO0o(observer)

    /** An Observable of the library seen as this type. */
    private class Wrapped<T : Any>(private val source: ObservableSource<T>) : oo000Oo_2<T>() {
        override fun oo00OO0o(observer: Observer<in T>) = source.subscribe(observer)
    }

    companion object {
        @JvmStatic
        fun <T : Any> wrap(source: ObservableSource<T>): oo000Oo_2<T> =
            source as? oo000Oo_2<T> ?: Wrapped(source)
    }
}
