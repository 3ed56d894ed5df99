package app.lib.common.ui.binding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/** Binding of layout libcommon_fragment_header: the game header (icon on a background, label, money, extra text, withdraw and cornucopia buttons). */
class FragmentHeaderBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {

    @JvmField
    val icon: ImageView = root.findViewById(R.id.icon)

    @JvmField
    val imageBackground: View = root.findViewById(R.id.image_background)

    @JvmField
    val labelText: TextView = root.findViewById(R.id.label_text)

    @JvmField
    val moneyText: TextView = root.findViewById(R.id.money_text)

    @JvmField
    val extraText: TextView = root.findViewById(R.id.extra_text)

    @JvmField
    val withdraw: View = root.findViewById(R.id.withdraw)

    @JvmField
    val go2CornucopiaButton: TextView = root.findViewById(R.id.go2_cornucopia_button)
}
