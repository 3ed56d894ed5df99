package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.app.cleanup.databinding.CleanupSortItemBinding
import cn.hpkandroidsma.glactsio.R

/** Binding implementation of layout cleanup_sort_item: finds the views of [CleanupSortItemBinding] by id. */
class AnimationDefaults(component: DataBindingComponent?, root: View) : CleanupSortItemBinding(
    component,
    root,
    root.findViewById(R.id.title),
    root.findViewById(R.id.icon)
)
