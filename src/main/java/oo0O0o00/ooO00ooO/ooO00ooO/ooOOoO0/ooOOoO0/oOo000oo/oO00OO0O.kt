// io.reactivex.rxjava3's ObservableError under its obfuscated name: fails with the supplied error.
package oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.oOo000oo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Supplier
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2

class oO00OO0O<T : Any>(private val errorSupplier: Supplier<out Throwable>) : oo000Oo_2<T>() {
    override fun oo00OO0o(observer: Observer<in T>) = Observable.error<T>(errorSupplier).subscribe(observer)
}
