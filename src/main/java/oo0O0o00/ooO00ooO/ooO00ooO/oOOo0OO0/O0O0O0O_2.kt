package oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0

typealias O0O0O0O_2<T> = io.reactivex.rxjava3.core.Observer<T>
