package app.ui.binding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieAnimationView

/**
 * Binding of layout scenes_fragment_landing_content_one_key_clean (the one-key clean landing content:
 * result text, the recommended next scene and its animation); no variables.
 */
open class RedPacketDialogBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val clContainer: ViewGroup = root.findViewById(R.id.cl_container)

    @JvmField
    val lottieAnimation: LottieAnimationView = root.findViewById(R.id.lottie_animation)

    @JvmField
    val tvSummary: TextView = root.findViewById(R.id.tv_summary)

    @JvmField
    val tvLabel: TextView = root.findViewById(R.id.tv_label)

    @JvmField
    val tvDescription: TextView = root.findViewById(R.id.tv_description)

    @JvmField
    val tvRecommend: TextView = root.findViewById(R.id.tv_recommend)
}
