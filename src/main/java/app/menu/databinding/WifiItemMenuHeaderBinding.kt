package app.menu.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.main.StaticBinding
import cn.hpkandroidsma.glactsio.R

/** Binding of layout wifi_item_menu_header (a header menu card): background, icon, title, description. */
open class WifiItemMenuHeaderBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {

    @JvmField
    val ivBackground: ImageView = root.findViewById(R.id.iv_background)

    @JvmField
    val ivIcon: ImageView = root.findViewById(R.id.iv_icon)

    @JvmField
    val tvTitle: TextView = root.findViewById(R.id.tv_title)

    @JvmField
    val tvDesc: TextView = root.findViewById(R.id.tv_desc)
}
