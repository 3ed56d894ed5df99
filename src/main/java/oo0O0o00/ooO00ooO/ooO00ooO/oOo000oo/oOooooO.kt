package oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo

typealias oOooooO<T1, T2, R> = io.reactivex.rxjava3.functions.BiFunction<T1, T2, R>
