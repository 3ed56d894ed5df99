package app.lib.scenes.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import cn.hpkandroidsma.glactsio.R
import com.airbnb.lottie.LottieAnimationView

/** Binding of layout scenes_fragment_network_check (the LAN device scan scene page); no variables. */
open class ScenesFragmentNetworkCheckBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    class AppBar(val root: View) {
        val appBarBackground: View = root.findViewById(R.id.app_bar_background)
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    }

    /** The title over the animation and the link to the device list, shown once the scan is done. */
    class Header(val root: View) {
        val titleText: TextView = root.findViewById(R.id.title_text)
        val linkText: TextView = root.findViewById(R.id.link_text)
    }

    @JvmField
    val appBar = AppBar(root.findViewById(R.id.app_bar))

    @JvmField
    val header = Header(root.findViewById(R.id.header))

    @JvmField
    val sceneAnimation: LottieAnimationView = root.findViewById(R.id.scene_animation)

    /** The connected network's name. */
    @JvmField
    val connectInfoText: TextView = root.findViewById(R.id.connect_info_text)

    /** How many devices the scan found. */
    @JvmField
    val countText: TextView = root.findViewById(R.id.count_text)

    /** The devices found. */
    @JvmField
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
}
