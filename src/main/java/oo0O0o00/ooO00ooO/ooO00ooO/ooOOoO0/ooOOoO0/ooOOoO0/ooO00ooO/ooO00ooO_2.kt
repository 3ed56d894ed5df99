// io.reactivex.rxjava3's SingleCreate emitter under its obfuscated name, over the library's
// emitter; ooO00ooO is onSuccess.
package oo0O0o00.ooO00ooO.ooO00ooO.ooOOoO0.ooOOoO0.ooOOoO0.ooO00ooO

import io.reactivex.rxjava3.core.SingleEmitter
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo0oo_2

class ooO00ooO_2<T : Any>(private val emitter: SingleEmitter<T>) : oo0oo_2<T>, SingleEmitter<T> by emitter {
    fun ooO00ooO(value: T) = emitter.onSuccess(value)
}
