package oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo

typealias o0oo0ooo<T, R> = io.reactivex.rxjava3.functions.Function<T, R>
