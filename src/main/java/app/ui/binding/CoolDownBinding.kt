package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout scenes_fragment_cool_down (the cool-down scene page); no variables. */
open class CoolDownBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    /** The tip over the animation. */
    class TipLayout(val root: View) {
        val tipText: TextView = root.findViewById(R.id.tip_text)
    }

    @JvmField
    val tipLayout = TipLayout(root.findViewById(R.id.tip_layout))

    /** The amount line under the animation (CoolDownVisibilityObserver shows it or hides the whole line). */
    class ContentLayout(val root: View) {
        val moneyBeforeDeduction: TextView = root.findViewById(R.id.money_before_deduction)
    }

    @JvmField
    val contentLayout = ContentLayout(root.findViewById(R.id.content_layout))

    @JvmField
    val toolbarLayout = TaskLottieBinding.ToolbarLayout(root.findViewById(R.id.toolbar_layout))

    @JvmField
    val lottieView: LottieAnimationView = root.findViewById(R.id.lottie_view)

    /** The temperature shown while the tasks run. */
    @JvmField
    val progressText: TextView = root.findViewById(R.id.progress_text)
}
