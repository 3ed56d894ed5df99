package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.cleanup.main.databinding.BatteryPreBinding
import cn.hpkandroidsma.glactsio.R

/** Binding implementation of layout cleanup_item_media_catogry: finds the views of [BatteryPreBinding] by id. */
class CountdownFragment(component: DataBindingComponent?, root: View) : BatteryPreBinding(
    component,
    root,
    root.findViewById(R.id.check_box),
    root.findViewById(R.id.label_view),
    root.findViewById(R.id.arrow_view)
)
