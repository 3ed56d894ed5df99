package app.base.util.kit.core.observable

typealias ObservableValue<T> = o00OOO0O.oo0O0o00.o0OOooO0_2<T>
