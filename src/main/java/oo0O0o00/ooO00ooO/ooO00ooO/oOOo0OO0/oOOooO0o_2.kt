// io.reactivex.rxjava3.core.ObservableEmitter under its obfuscated name; ooO00ooO is tryOnError.
package oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0

import io.reactivex.rxjava3.core.ObservableEmitter

interface oOOooO0o_2<T : Any> : ObservableEmitter<T> {
    fun ooO00ooO(error: Throwable): Boolean = tryOnError(error)
}
