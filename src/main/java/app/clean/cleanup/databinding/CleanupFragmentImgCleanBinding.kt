package app.clean.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticViewBinding

/** Binding of layout cleanup_fragment_img_clean: the views its screen uses, no variables. */
abstract class CleanupFragmentImgCleanBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val selectAllButton: View,
    @JvmField val deleteButton: View
) : StaticViewBinding(component, root)
