// io.reactivex.rxjava3.functions.Consumer under its obfuscated name (an interface, so that the Java
// callers can implement it too).
package oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo

fun interface ooOOoO0_2<T> : io.reactivex.rxjava3.functions.Consumer<T>
