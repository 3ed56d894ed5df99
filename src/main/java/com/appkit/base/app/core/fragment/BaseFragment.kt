package com.appkit.base.app.core.fragment

typealias BaseFragment<T> = app.base.ui.BaseFragment<T>
