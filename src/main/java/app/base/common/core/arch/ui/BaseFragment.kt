package app.base.common.core.arch.ui

import androidx.databinding.ViewDataBinding

typealias BaseFragment = app.base.ui.BaseFragment<ViewDataBinding>
