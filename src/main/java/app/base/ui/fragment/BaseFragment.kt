package app.base.ui.fragment

import androidx.databinding.ViewDataBinding

typealias BaseFragment = app.base.ui.BaseFragment<ViewDataBinding>
