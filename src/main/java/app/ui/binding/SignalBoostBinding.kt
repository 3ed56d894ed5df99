package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout scenes_fragment_signal_boost (the signal boost scene page); no variables. */
open class SignalBoostBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    class ToolbarLayout(val root: View) {
        val backgroundView: View = root.findViewById(R.id.background_view)
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    }

    /** The hint over the animation. */
    class InfoLayout(val root: View) {
        val infoText: TextView = root.findViewById(R.id.info_text)
    }

    /** The line under the animation that shows once the scene's ad has loaded. */
    class TipLayout(val root: View) {
        val textView: TextView = root.findViewById(R.id.text_view)
    }

    @JvmField
    val toolbarLayout = ToolbarLayout(root.findViewById(R.id.toolbar_layout))

    @JvmField
    val infoLayout = InfoLayout(root.findViewById(R.id.info_layout))

    @JvmField
    val lottieView: LottieAnimationView = root.findViewById(R.id.lottie_view)

    /** The signal strength in per cent. */
    @JvmField
    val percentText: TextView = root.findViewById(R.id.percent_text)

    @JvmField
    val binding = TipLayout(root.findViewById(R.id.binding))
}
