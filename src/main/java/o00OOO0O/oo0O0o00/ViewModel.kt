package o00OOO0O.oo0O0o00

typealias ViewModel = androidx.lifecycle.ViewModel
