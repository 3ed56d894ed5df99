package app.lib.common.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

/** Binding of layout libcommon_fragment_lottery_red_packet_suc: the red packet success dialog (gold view, amount, two close buttons, countdown). goldView is the gold widget. */
class FragmentLotteryRedPacketSucBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {

    @JvmField
    val goldView: MySelfGoldView = root.findViewById(R.id.gold_view)

    @JvmField
    val amountText: TextView = root.findViewById(R.id.amount_text)

    @JvmField
    val bottomCloseButton: View = root.findViewById(R.id.bottom_close_button)

    @JvmField
    val closeButton: View = root.findViewById(R.id.close_button)

    @JvmField
    val countdownView: TextView = root.findViewById(R.id.countdown_view)
}
