package shared.model

// The value holder (a MutableLiveData) the animation controllers publish their events to, any value type.
typealias ItemStateHolder = o00OOO0O.oo0O0o00.o0OOooO0_2<*>
