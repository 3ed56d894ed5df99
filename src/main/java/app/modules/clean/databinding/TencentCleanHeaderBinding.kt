package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.cleanup.databinding.header.CleanHeaderBinding
import cn.hpkandroidsma.glactsio.R

/** Binding implementation of layout cleanup_tencent_clean_header: finds the views of [CleanHeaderBinding] by id. */
class TencentCleanHeaderBinding(component: DataBindingComponent?, root: View) : CleanHeaderBinding(
    component,
    root,
    root.findViewById(R.id.header_layout),
    CleanupToolbarBinding(component, root.findViewById(R.id.clean_fragment)),
    root.findViewById(R.id.animation_view),
    root.findViewById(R.id.message_text),
    root.findViewById(R.id.content_view)
)
