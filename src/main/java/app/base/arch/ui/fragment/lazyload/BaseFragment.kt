package app.base.arch.ui.fragment.lazyload

import androidx.databinding.ViewDataBinding

typealias BaseFragment = app.base.ui.BaseFragment<ViewDataBinding>
