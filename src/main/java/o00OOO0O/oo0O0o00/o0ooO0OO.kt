package o00OOO0O.oo0O0o00

typealias o0ooO0OO = androidx.lifecycle.ViewModelStoreOwner
