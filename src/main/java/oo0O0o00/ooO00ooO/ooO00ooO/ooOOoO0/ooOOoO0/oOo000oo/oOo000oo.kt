// io.reactivex.rxjava3's ObservableCreate under its obfuscated name: each subscriber runs the source
// with an emitter; [ooO00ooO] is its emitter (CreateEmitter), seen by the obfuscated sources too.
package oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.oOo000oo

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.core.Observer
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.O000OO0O_2
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oOOooO0o_2
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2

class oOo000oo<T : Any>(private val source: ObservableOnSubscribe<T>) : oo000Oo_2<T>() {

    override fun oo00OO0o(observer: Observer<in T>) {
        Observable.create<T> { emitter ->
            val wrapped = ooO00ooO(emitter)
            if (source is O000OO0O_2<T>) source.ooO00ooO(wrapped) else source.subscribe(wrapped)
        }.subscribe(observer)
    }

    class ooO00ooO<T : Any>(emitter: ObservableEmitter<T>) : oOOooO0o_2<T>, ObservableEmitter<T> by emitter
}
