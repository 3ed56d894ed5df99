package core.base.app.common.ui.page

typealias BaseFragment<T> = app.base.ui.BaseFragment<T>
