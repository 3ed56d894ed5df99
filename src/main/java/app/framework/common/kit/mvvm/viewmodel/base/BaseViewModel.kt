package app.framework.common.kit.mvvm.viewmodel.base

typealias BaseViewModel = core.lifecycle.BaseViewModel
