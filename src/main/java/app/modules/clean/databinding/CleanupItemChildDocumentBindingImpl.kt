package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.cleanup.main.databinding.CleanupItemChildDocumentBinding
import cn.hpkandroidsma.glactsio.R

/** Binding implementation of layout cleanup_item_child_document: finds the views of [CleanupItemChildDocumentBinding] by id. */
class CleanupItemChildDocumentBindingImpl(component: DataBindingComponent?, root: View) : CleanupItemChildDocumentBinding(
    component,
    root,
    root.findViewById(R.id.select_view),
    root.findViewById(R.id.check_view),
    root.findViewById(R.id.icon_view),
    root.findViewById(R.id.path_view),
    root.findViewById(R.id.info_view)
)
