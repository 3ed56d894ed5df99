package app.modules.clean.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.cleanup.databinding.CyleLorBinding
import cn.hpkandroidsma.glactsio.R

/** Binding implementation of layout cleanup_fragment_media_clean: finds the views of [CyleLorBinding] by id. */
class AdSettingsHolder(component: DataBindingComponent?, root: View) : CyleLorBinding(
    component,
    root,
    root.findViewById(R.id.tv_title),
    root.findViewById(R.id.recycler_view),
    root.findViewById(R.id.btn_clean),
    root.findViewById(R.id.selected_count_text),
    root.findViewById(R.id.select_all_view),
    root.findViewById(R.id.tip_text),
    root.findViewById(R.id.tip_icon),
    root.findViewById(R.id.empty_view),
    root.findViewById(R.id.content_view),
    root.findViewById(R.id.footer_view)
)
