package app.core.wifi.home.databinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import app.binding.main.StaticBinding
import cn.hpkandroidsma.glactsio.R

/** Binding of layout wifi_toolbar_header (the home title bar): its background view and its toolbar. */
open class WifiToolbarHeaderBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {

    @JvmField
    val barBackground: View = root.findViewById(R.id.bar_background)

    @JvmField
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
}
