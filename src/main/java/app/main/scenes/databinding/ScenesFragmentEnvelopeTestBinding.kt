package app.main.scenes.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import cn.hpkandroidsma.glactsio.R

/** Binding of layout scenes_fragment_envelope_test (the red-envelope speed test page); no variables. */
open class ScenesFragmentEnvelopeTestBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    /** The page's header: its title (with the highlighted part) and its line under it. */
    class LayoutHeader(val root: View) {
        val tvTitle: TextView = root.findViewById(R.id.tv_title)
        val tvContent: TextView = root.findViewById(R.id.tv_content)
    }

    class LayoutToolbar(val root: View) {
        val toolbarRoot: View = root
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    }

    /** The envelope tip shown once the scene's ad is there. */
    class Envelope(val root: View) {
        val textView: TextView = root.findViewById(R.id.text_view)
    }

    @JvmField
    val layoutHeader = LayoutHeader(root.findViewById(R.id.layout_header))

    @JvmField
    val layoutToolbar = LayoutToolbar(root.findViewById(R.id.layout_toolbar))

    @JvmField
    val envelope = Envelope(root.findViewById(R.id.envelope))

    /** Turns while the delays are measured. */
    @JvmField
    val ivRotate: ImageView = root.findViewById(R.id.iv_rotate)

    @JvmField
    val tvProgress: TextView = root.findViewById(R.id.tv_progress)

    @JvmField
    val tvTips: TextView = root.findViewById(R.id.tv_tips)

    /** One row per app with its delay. */
    @JvmField
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
}
