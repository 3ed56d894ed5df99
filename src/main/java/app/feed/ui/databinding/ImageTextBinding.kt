package app.feed.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.feed.ui.R

/** Binding of layout nf__ad_tmpl_image_text (the feed's image-and-text ad); no variables. */
abstract class ImageTextBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val mediaContainer: ViewGroup = root.findViewById(R.id.media_container)

    @JvmField
    val icon: ImageView = root.findViewById(R.id.icon)

    @JvmField
    val title: TextView = root.findViewById(R.id.title)

    @JvmField
    val body: TextView = root.findViewById(R.id.body)

    @JvmField
    val callToAction: TextView = root.findViewById(R.id.call_to_action)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ImageTextBinding =
            DataBindingUtil.inflate(inflater, R.layout.nf__ad_tmpl_image_text, parent, attachToParent)
    }
}
