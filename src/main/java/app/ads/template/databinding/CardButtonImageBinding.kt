package app.ads.template.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ads.template.R

/** Binding of layout ad__tmpl_card_btn_image (a card ad: media, icon, title, body); no variables. */
open class CardButtonImageBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val mediaContainer: ViewGroup = root.findViewById(R.id.media_container)

    @JvmField
    val icon: ImageView = root.findViewById(R.id.icon)

    @JvmField
    val title: TextView = root.findViewById(R.id.title)

    @JvmField
    val body: TextView = root.findViewById(R.id.body)
}
