package app.stream

typealias SecurityCheckItem<T> = oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2<T>
