package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout scenes_fragment_landing_header_speed (speed-up result header); no variables. */
open class SpeedHeaderBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val lottieView: LottieAnimationView = root.findViewById(R.id.lottie_view)

    @JvmField
    val titleView: TextView = root.findViewById(R.id.title_view)

    @JvmField
    val descView: TextView = root.findViewById(R.id.desc_view)

    @JvmField
    val flNativeAdContainer: FrameLayout = root.findViewById(R.id.fl_native_ad_container)
}
