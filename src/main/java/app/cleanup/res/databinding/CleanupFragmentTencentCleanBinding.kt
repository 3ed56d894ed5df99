package app.cleanup.res.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import app.binding.StaticViewBinding

/** Binding of layout cleanup_fragment_tencent_clean: the views its screen uses, no variables. */
abstract class CleanupFragmentTencentCleanBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val animContainer: ViewGroup,
    @JvmField val recommendLayout: ViewGroup,
    @JvmField val contentLayout: ViewGroup
) : StaticViewBinding(component, root)
