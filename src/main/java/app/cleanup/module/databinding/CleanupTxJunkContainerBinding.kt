package app.cleanup.module.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticViewBinding

/** Binding of layout cleanup_tx_junk_container: the views its screen uses, no variables. */
abstract class CleanupTxJunkContainerBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val header: View,
    @JvmField val arrow: View,
    @JvmField val actionText: TextView,
    @JvmField val itemList: RecyclerView,
    @JvmField val detailList: RecyclerView
) : StaticViewBinding(component, root)
