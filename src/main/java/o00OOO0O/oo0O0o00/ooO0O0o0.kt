package o00OOO0O.oo0O0o00

typealias ooO0O0o0<T> = androidx.lifecycle.Observer<T>
