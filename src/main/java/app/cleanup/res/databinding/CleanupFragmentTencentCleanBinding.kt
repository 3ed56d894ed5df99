package app.cleanup.res.databinding

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R
import com.feature.ui.databinding.FragmentTxCleanBinding

/** Binding of layout cleanup_fragment_tencent_clean: the views its screen uses, no variables. */
abstract class CleanupFragmentTencentCleanBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val animContainer: ViewGroup,
    @JvmField val recommendLayout: ViewGroup,
    @JvmField val contentLayout: ViewGroup
) : FragmentTxCleanBinding(component, root, root.findViewById(R.id.empty_view), root.findViewById(R.id.content_view))
