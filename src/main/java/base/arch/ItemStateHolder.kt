package base.arch

// The value holder (a MutableLiveData) the animation controllers publish their events to.
typealias ItemStateHolder<T> = o00OOO0O.oo0O0o00.o0OOooO0_2<T>
