package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.cleanup.databinding.CleanFragmentBinding
import cn.hpkandroidsma.glactsio.R

/** Binding implementation of layout cleanup_fragment_document_clean: finds the views of [CleanFragmentBinding] by id. */
class ConnectingViewModel(component: DataBindingComponent?, root: View) : CleanFragmentBinding(
    component,
    root,
    root.findViewById(R.id.tab_layout),
    root.findViewById(R.id.view_pager),
    root.findViewById(R.id.share_view),
    root.findViewById(R.id.clean_view)
)
