package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.module.cleanup.databinding.CleanupFragmentVideoCleanBinding
import cn.hpkandroidsma.glactsio.R

/** Binding implementation of layout cleanup_fragment_video_clean: finds the views of [CleanupFragmentVideoCleanBinding] by id. */
class CleanupFragmentVideoCleanBindingImpl(component: DataBindingComponent?, root: View) : CleanupFragmentVideoCleanBinding(
    component,
    root,
    root.findViewById(R.id.tab_layout),
    root.findViewById(R.id.view_pager),
    root.findViewById(R.id.delete_button),
    root.findViewById(R.id.clean_button),
    root.findViewById(R.id.secondary_button)
)
