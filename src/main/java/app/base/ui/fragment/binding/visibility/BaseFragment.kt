package app.base.ui.fragment.binding.visibility

typealias BaseFragment<T> = app.base.ui.BaseFragment<T>
