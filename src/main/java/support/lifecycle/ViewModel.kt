package support.lifecycle

typealias ViewModel = androidx.lifecycle.ViewModel
