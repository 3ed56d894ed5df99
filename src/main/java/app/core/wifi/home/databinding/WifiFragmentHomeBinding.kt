package app.core.wifi.home.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.main.StaticBinding
import app.wifi.module.main.databinding.WifiToolbarHeaderBindingImpl
import cn.hpkandroidsma.glactsio.R

/** Binding of layout wifi_fragment_home (the Wi-Fi home page): title bar, action entry, the three lists, the container. */
open class WifiFragmentHomeBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {

    /** The included wifi_toolbar_header. */
    @JvmField
    val titleBar: WifiToolbarHeaderBinding = WifiToolbarHeaderBindingImpl(component, root.findViewById(R.id.title_bar))

    @JvmField
    val actionLayout: View = root.findViewById(R.id.action_layout)

    @JvmField
    val bannerRecycler: RecyclerView = root.findViewById(R.id.banner_recycler)

    @JvmField
    val hotRecycler: RecyclerView = root.findViewById(R.id.hot_recycler)

    @JvmField
    val wifiRecycler: RecyclerView = root.findViewById(R.id.wifi_recycler)

    @JvmField
    val homeContainer: FrameLayout = root.findViewById(R.id.home_container)
}
