package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.cleanup.res.databinding.CleanupFragmentTencentCleanBinding
import cn.hpkandroidsma.glactsio.R

/** Binding implementation of layout cleanup_fragment_tencent_clean: finds the views of [CleanupFragmentTencentCleanBinding] by id. */
class PriorityQueue2(component: DataBindingComponent?, root: View) : CleanupFragmentTencentCleanBinding(
    component,
    root,
    root.findViewById(R.id.anim_container),
    root.findViewById(R.id.recommend_layout),
    root.findViewById(R.id.content_layout)
)
