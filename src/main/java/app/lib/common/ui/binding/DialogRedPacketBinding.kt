package app.lib.common.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import cn.hpkandroidsma.glactsio.R

/** Binding of layout libcommon_dialog_red_packet: the red packet amount dialog (rolling amount, max text, cash progress, action and close). progressLayout is the cash progress widget. */
class DialogRedPacketBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {

    @JvmField
    val amountText: TextView = root.findViewById(R.id.amount_text)

    @JvmField
    val pulseView: TextView = root.findViewById(R.id.pulse_view)

    @JvmField
    val maxText: TextView = root.findViewById(R.id.max_text)

    @JvmField
    val actionButton: TextView = root.findViewById(R.id.action_button)

    @JvmField
    val closeView: View = root.findViewById(R.id.close_view)

    @JvmField
    val progressLayout: CashProgressLayout = root.findViewById(R.id.progress_layout)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogRedPacketBinding =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_red_packet, parent, attachToParent)
    }
}
