package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/** Binding of layout scenes_item_wifi_device (a device found on the LAN); no variables. */
open class WifiDeviceLayout(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val textView: TextView = root.findViewById(R.id.text_view)
}
