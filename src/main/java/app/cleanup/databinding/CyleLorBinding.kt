package app.cleanup.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticViewBinding

/** Binding of layout cleanup_fragment_media_clean: the views its screen uses, no variables. */
abstract class CyleLorBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val tvTitle: TextView,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val btnClean: View,
    @JvmField val selectedCountText: TextView,
    @JvmField val selectAllView: View,
    @JvmField val tipText: TextView,
    @JvmField val tipIcon: View,
    @JvmField val emptyView: View,
    @JvmField val contentView: View,
    @JvmField val footerView: View
) : StaticViewBinding(component, root)
