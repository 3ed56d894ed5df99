package app.base.common.lib.core.arch.viewmodel

typealias BaseViewModel = core.lifecycle.BaseViewModel
