package app.cleanup.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticViewBinding

/** Binding of layout cleanup_fragment_document_sort_clean: the views its screen uses, no variables. */
abstract class DocumentSortFragmentBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val btnSelectAll: View,
    @JvmField val countText: TextView,
    @JvmField val emptyView: View,
    @JvmField val contentView: View,
    @JvmField val footerView: View
) : StaticViewBinding(component, root) {
    /** The select-all box, as the selection observer names it. */
    val selectAllButton: View get() = btnSelectAll
}
