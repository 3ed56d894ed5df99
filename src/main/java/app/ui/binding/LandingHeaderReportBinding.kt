package app.ui.binding

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/**
 * Binding of layout scenes_fragment_landing_header_report (the speed-test report header); no variables.
 * The layout listener names the recommendation box and the root contentLayout and iconLayout.
 */
open class LandingHeaderReportBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val layoutRoot: ViewGroup = root.findViewById(R.id.layout_root)

    @JvmField
    val tvTitle: TextView = root.findViewById(R.id.tv_title)

    /** The score out of 100 for the measured speed. */
    @JvmField
    val tvScore: TextView = root.findViewById(R.id.tv_score)

    @JvmField
    val tvSize: TextView = root.findViewById(R.id.tv_size)

    @JvmField
    val tvEstimate: TextView = root.findViewById(R.id.tv_estimate)

    /** The highest speed measured so far. */
    @JvmField
    val tvHighestSize: TextView = root.findViewById(R.id.tv_highest_size)

    // How long a song, a video and a game take to download at this speed
    @JvmField
    val tvPrimary: TextView = root.findViewById(R.id.tv_primary)

    @JvmField
    val tvSecondary: TextView = root.findViewById(R.id.tv_secondary)

    @JvmField
    val tvTertiary: TextView = root.findViewById(R.id.tv_tertiary)

    /** The box of the recommended scene. */
    @JvmField
    val layoutRecommend: ViewGroup = root.findViewById(R.id.layout_recommend)

    @JvmField
    val tvRecommend: TextView = root.findViewById(R.id.tv_recommend)

    @JvmField
    val contentLayout: ViewGroup = layoutRecommend

    @JvmField
    val iconLayout: View = layoutRoot
}
