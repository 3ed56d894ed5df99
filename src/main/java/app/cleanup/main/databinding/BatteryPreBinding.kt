package app.cleanup.main.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticViewBinding

/** Binding of layout cleanup_item_media_catogry: the views its screen uses, no variables. */
abstract class BatteryPreBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val checkBox: View,
    @JvmField val labelView: TextView,
    @JvmField val arrowView: View
) : StaticViewBinding(component, root)
