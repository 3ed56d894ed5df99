// io.reactivex.rxjava3.core.SingleOnSubscribe under its obfuscated name: implementers give
// ooO00ooO, which receives the library's emitter seen as SingleCreate's emitter (ooO00ooO_2).
package oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.ooOOoO0.ooO00ooO.ooO00ooO_2

interface o0OOooO0_2<T : Any> : SingleOnSubscribe<T> {
    fun ooO00ooO(emitter: oo0oo_2<T>)

    override fun subscribe(emitter: SingleEmitter<T>) {
        ooO00ooO(emitter as? ooO00ooO_2<T> ?: ooO00ooO_2(emitter))
    }
}
