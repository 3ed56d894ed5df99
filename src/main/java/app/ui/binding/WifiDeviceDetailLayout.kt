package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/** Binding of layout scenes_item_wifi_device_detail (one line of a LAN device's details); no variables. */
open class WifiDeviceDetailLayout(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val textView: TextView = root.findViewById(R.id.text_view)
}
