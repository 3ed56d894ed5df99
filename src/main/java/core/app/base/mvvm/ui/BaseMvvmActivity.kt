package core.app.base.mvvm.ui

typealias BaseMvvmActivity = app.cleanup.base.ui.mvvm.BaseMvvmActivity
