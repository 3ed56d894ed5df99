package app.framework.base

typealias BaseFragment<T> = app.base.ui.BaseFragment<T>
