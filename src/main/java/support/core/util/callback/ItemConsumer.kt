package support.core.util.callback

typealias ItemConsumer<T> = oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2<T>
