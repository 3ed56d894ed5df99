// io.reactivex.rxjava3.core.ObservableOnSubscribe under its obfuscated name: implementers give
// ooO00ooO, which receives the library's emitter seen as oOOooO0o_2.
package oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0

import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

interface O000OO0O_2<T : Any> : ObservableOnSubscribe<T> {
    fun ooO00ooO(emitter: oOOooO0o_2<T>)

    override fun subscribe(emitter: ObservableEmitter<T>) {
        ooO00ooO(emitter as? oOOooO0o_2<T> ?: Emitter(emitter))
    }

    private class Emitter<T : Any>(emitter: ObservableEmitter<T>) : oOOooO0o_2<T>, ObservableEmitter<T> by emitter
}
