package app.cleanup.main.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticViewBinding

/** Binding of layout cleanup_item_child_document: the views its screen uses, no variables. */
abstract class CleanupItemChildDocumentBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val selectView: View,
    @JvmField val checkView: View,
    @JvmField val iconView: View,
    @JvmField val pathView: TextView,
    @JvmField val infoView: TextView
) : StaticViewBinding(component, root)
