package core.model

typealias ItemStateHolder<T> = o00OOO0O.oo0O0o00.o0OOooO0_2<T>
