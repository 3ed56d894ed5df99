package app.cleanup.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticViewBinding

/** Binding of layout cleanup_fragment_document_sort_clean: the views its screen uses, no variables. */
abstract class DocumentSortFragmentBinding(
    component: DataBindingComponent?,
    root: View,
    @JvmField val recyclerView: RecyclerView,
    @JvmField val btnSelectAll: View
) : StaticViewBinding(component, root)
