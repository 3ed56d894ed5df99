package app.ad.nativead.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ad.nativead.R

/** Binding of layout ad_render_tip_native (a one-line tip ad: icon, title, picture); no variables. */
open class TipNativeBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val clickableView: View = root.findViewById(R.id.clickable_view)

    @JvmField
    val iconView: ImageView = root.findViewById(R.id.icon_view)

    @JvmField
    val titleView: TextView = root.findViewById(R.id.title_view)

    @JvmField
    val imageView: ImageView = root.findViewById(R.id.image_view)
}
