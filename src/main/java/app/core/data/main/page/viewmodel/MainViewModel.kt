package app.core.data.main.page.viewmodel

// The main shell's view model, which its tab pages share with the activity.
typealias MainViewModel = core.app.main.viewmodel.MainViewModel
typealias MainViewModelFactory = core.app.main.viewmodel.MainViewModelFactory
