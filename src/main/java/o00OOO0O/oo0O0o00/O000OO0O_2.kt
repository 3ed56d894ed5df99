package o00OOO0O.oo0O0o00

typealias O000OO0O_2 = androidx.lifecycle.LifecycleOwner
