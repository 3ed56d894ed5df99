package app.base.kit.ui.view.page

import androidx.databinding.ViewDataBinding

typealias BaseFragment = app.base.ui.BaseFragment<ViewDataBinding>
