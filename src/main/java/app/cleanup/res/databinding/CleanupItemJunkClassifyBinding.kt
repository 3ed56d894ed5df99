package app.cleanup.res.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticViewBinding

/** Binding of layout cleanup_item_junk_classify: the views its screen uses, no variables. */
abstract class CleanupItemJunkClassifyBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val selectBox: View,
    @JvmField val nameText: TextView,
    @JvmField val sizeText: TextView
) : StaticViewBinding(component, root)
