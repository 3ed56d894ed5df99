package app.common.ui.base.page.fragment

import androidx.databinding.ViewDataBinding

typealias BaseFragment = app.base.ui.BaseFragment<ViewDataBinding>
