package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import com.app.cleanup.databinding.ActivityMediaCleanBinding
import cn.hpkandroidsma.glactsio.R

/** Binding implementation of layout cleanup_activity_media_clean: finds the views of [ActivityMediaCleanBinding] by id. */
class ActivityCyleLorBinding(component: DataBindingComponent?, root: View) : ActivityMediaCleanBinding(
    component,
    root,
    CleanupToolbarBinding(component, root.findViewById(R.id.header)),
    root.findViewById(R.id.footer)
)
