package app.ads.template.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ads.template.R

/** Binding of layout ad__tmpl_mini_tile (a small tile ad: picture, title, body, call to action); no variables. */
open class MiniTileBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val image: ImageView = root.findViewById(R.id.image)

    @JvmField
    val title: TextView = root.findViewById(R.id.title)

    @JvmField
    val body: TextView = root.findViewById(R.id.body)

    @JvmField
    val callToAction: TextView = root.findViewById(R.id.call_to_action)
}
