package o00OOO0O.oo0O0o00

typealias ooO00000 = androidx.lifecycle.ViewModel
