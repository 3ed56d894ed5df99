package app.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/** Binding of layout scenes_item_landing_guide (a recommended function's card); no variables. */
open class LandingGuideLayout(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val imageView: ImageView = root.findViewById(R.id.image_view)

    @JvmField
    val titleView: TextView = root.findViewById(R.id.title_view)

    @JvmField
    val subtitleView: TextView = root.findViewById(R.id.subtitle_view)

    @JvmField
    val button: TextView = root.findViewById(R.id.button)
}
