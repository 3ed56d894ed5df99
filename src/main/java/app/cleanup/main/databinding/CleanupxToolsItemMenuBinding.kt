package app.cleanup.main.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/** Binding of layout cleanupx_tools_item_menu (one tool of the toolbox grid); no variables. */
open class CleanupxToolsItemMenuBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val ivIcon: ImageView = root.findViewById(R.id.iv_icon)

    @JvmField
    val tvLabel: TextView = root.findViewById(R.id.tv_label)

    @JvmField
    val vBackground: View = root.findViewById(R.id.v_background)
}
