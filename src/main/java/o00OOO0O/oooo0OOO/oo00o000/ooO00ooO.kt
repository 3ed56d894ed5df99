package o00OOO0O.oooo0OOO.oo00o000

typealias ooO00ooO<T> = androidx.core.util.Consumer<T>
