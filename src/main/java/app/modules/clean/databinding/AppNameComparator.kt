package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.cleanup.main.databinding.MemoryIndexPart
import cn.hpkandroidsma.glactsio.R

/** Binding implementation of layout cleanup_item_menu: finds the views of [MemoryIndexPart] by id. */
class AppNameComparator(component: DataBindingComponent?, root: View) : MemoryIndexPart(
    component,
    root,
    root.findViewById(R.id.shape_view),
    root.findViewById(R.id.value_view),
    root.findViewById(R.id.body_view),
    root.findViewById(R.id.action_view)
)
