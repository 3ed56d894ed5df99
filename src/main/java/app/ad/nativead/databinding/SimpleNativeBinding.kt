package app.ad.nativead.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ad.nativead.R

/** Binding of layout ad_render_simple_native (media, icon, title and call to action); no variables. */
open class SimpleNativeBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val mediaContainer: ViewGroup = root.findViewById(R.id.media_container)

    @JvmField
    val iconView: ImageView = root.findViewById(R.id.icon_view)

    @JvmField
    val titleView: TextView = root.findViewById(R.id.title_view)

    @JvmField
    val callToActionView: TextView = root.findViewById(R.id.call_to_action_view)
}
