package app.common.ui.base.page.fragment

import androidx.databinding.ViewDataBinding

/**
 * Page fragment whose root is a data binding ([app.base.ui.BaseFragment]), in the form whose pages read
 * their binding as the type they name: `binding<HeaderBinding2>()`.
 */
abstract class BaseFragment : app.base.ui.BaseFragment<ViewDataBinding>() {
    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> binding(): T = requireBinding() as T
}
