package app.ui.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ad.nativead.R

/** Binding of layout news_ad_tmpl_image_text (media, logo, title and call to action); no variables. */
class ImageTextAdBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val mediaContainer: ViewGroup = root.findViewById(R.id.container_layout)

    @JvmField
    val iconImage: ImageView = root.findViewById(R.id.ad_logo_iv)

    @JvmField
    val titleText: TextView = root.findViewById(R.id.ad_title_tv)

    @JvmField
    val callToActionText: TextView = root.findViewById(R.id.ad_btn_tv)
}
