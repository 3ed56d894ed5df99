package app.ad.nativead.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ad.nativead.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout ad_render_full_native (a full native ad with an animated hint); no variables. */
open class FullNativeBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val clickableView: View = root.findViewById(R.id.clickable_view)

    @JvmField
    val mediaContainer: ViewGroup = root.findViewById(R.id.media_container)

    @JvmField
    val iconView: ImageView = root.findViewById(R.id.icon_view)

    @JvmField
    val titleView: TextView = root.findViewById(R.id.title_view)

    @JvmField
    val bodyView: TextView = root.findViewById(R.id.body_view)

    @JvmField
    val imageView: ImageView = root.findViewById(R.id.image_view)

    @JvmField
    val animationView: LottieAnimationView = root.findViewById(R.id.animation_view)
}
