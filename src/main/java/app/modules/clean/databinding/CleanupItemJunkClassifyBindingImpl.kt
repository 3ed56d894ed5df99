package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.cleanup.res.databinding.CleanupItemJunkClassifyBinding
import cn.hpkandroidsma.glactsio.R

/** Binding implementation of layout cleanup_item_junk_classify: finds the views of [CleanupItemJunkClassifyBinding] by id. */
class CleanupItemJunkClassifyBindingImpl(component: DataBindingComponent?, root: View) : CleanupItemJunkClassifyBinding(
    component,
    root,
    root.findViewById(R.id.select_box),
    root.findViewById(R.id.name_text),
    root.findViewById(R.id.size_text)
)
