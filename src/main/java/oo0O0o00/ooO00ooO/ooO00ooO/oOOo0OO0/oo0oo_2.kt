// io.reactivex.rxjava3.core.SingleEmitter under its obfuscated name.
package oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0

import io.reactivex.rxjava3.core.SingleEmitter

interface oo0oo_2<T : Any> : SingleEmitter<T>
