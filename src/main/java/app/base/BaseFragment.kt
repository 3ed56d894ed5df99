package app.base

typealias BaseFragment<T> = app.base.ui.BaseFragment<T>
