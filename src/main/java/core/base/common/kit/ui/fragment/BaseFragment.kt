package core.base.common.kit.ui.fragment

typealias BaseFragment<T> = app.base.ui.BaseFragment<T>
