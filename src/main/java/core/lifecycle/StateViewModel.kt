package core.lifecycle

typealias StateViewModel = androidx.lifecycle.ViewModel
