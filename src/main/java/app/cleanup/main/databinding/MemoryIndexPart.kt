package app.cleanup.main.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticViewBinding

/** Binding of layout cleanup_item_menu: the views its screen uses, no variables. */
abstract class MemoryIndexPart(
    component: DataBindingComponent?,
    root: View,
    @JvmField val shapeView: View,
    @JvmField val valueView: TextView,
    @JvmField val bodyView: TextView,
    @JvmField val actionView: TextView
) : StaticViewBinding(component, root)
