package support.lifecycle

typealias ViewModelStore = androidx.lifecycle.ViewModelStore
