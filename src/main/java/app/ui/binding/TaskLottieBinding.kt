package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout scenes_fragment_scenes_anim (the scene animation page); no variables. */
open class TaskLottieBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    /** The header over the animation: its hint text and the scene title. */
    class Header(val root: View) {
        val headerText: TextView = root.findViewById(R.id.header_text)
        val titleText: TextView = root.findViewById(R.id.title_text)
    }

    class ToolbarLayout(val root: View) {
        val toolbarBackground: View = root.findViewById(R.id.toolbar_background)
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    }

    @JvmField
    val header = Header(root.findViewById(R.id.header_layout))

    @JvmField
    val toolbarLayout = ToolbarLayout(root.findViewById(R.id.toolbar_layout))

    @JvmField
    val lottieView: LottieAnimationView = root.findViewById(R.id.lottie_view)

    @JvmField
    val tipView: TextView = root.findViewById(R.id.tip_view)

    /** Holds the task list (task_layout) while the tasks run. */
    @JvmField
    val loadingView: View = root.findViewById(R.id.loading_view)
}
