package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.clean.cleanup.databinding.CleanupFragmentImgCleanBinding
import cn.hpkandroidsma.glactsio.R

/** Binding implementation of layout cleanup_fragment_img_clean: finds the views of [CleanupFragmentImgCleanBinding] by id. */
class FolderEntry(component: DataBindingComponent?, root: View) : CleanupFragmentImgCleanBinding(
    component,
    root,
    root.findViewById(R.id.select_all_button),
    root.findViewById(R.id.delete_button)
)
