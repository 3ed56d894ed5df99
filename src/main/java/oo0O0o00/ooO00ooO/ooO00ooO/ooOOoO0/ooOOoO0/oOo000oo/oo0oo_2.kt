// io.reactivex.rxjava3's ObservableJust under its obfuscated name: emits the one value, then completes.
package oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.oOo000oo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2

class oo0oo_2<T : Any>(private val value: T) : oo000Oo_2<T>() {
    override fun oo00OO0o(observer: Observer<in T>) = Observable.just(value).subscribe(observer)
}
