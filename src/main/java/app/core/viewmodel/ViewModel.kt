package app.core.viewmodel

typealias ViewModel = androidx.lifecycle.ViewModel
