package o00OOO0O.oOooooO.ooO00ooO.oOooooO

typealias ooO00ooO<I, O> = androidx.arch.core.util.Function<I, O>
