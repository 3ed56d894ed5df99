package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout scenes_fragment_junk (the junk clean scene page); no variables. */
open class JunkBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    /** The tip over the animation. */
    class TipLayout(val root: View) {
        val tipText: TextView = root.findViewById(R.id.tip_text)
    }

    class ToolbarLayout(val root: View) {
        val toolbarContainer: View = root.findViewById(R.id.toolbar_container)
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    }

    @JvmField
    val tipLayout = TipLayout(root.findViewById(R.id.tip_layout))

    @JvmField
    val toolbarLayout = ToolbarLayout(root.findViewById(R.id.toolbar_layout))

    @JvmField
    val lottieView: LottieAnimationView = root.findViewById(R.id.lottie_view)

    /** The junk size found so far: number, unit and the line under them. */
    @JvmField
    val sizeText: TextView = root.findViewById(R.id.size_text)

    @JvmField
    val unitText: TextView = root.findViewById(R.id.unit_text)

    @JvmField
    val sizeDesc: TextView = root.findViewById(R.id.size_desc)

    /** Shown when no junk is found. */
    @JvmField
    val emptyText: TextView = root.findViewById(R.id.empty_text)
}
