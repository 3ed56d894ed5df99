package app.lib.common.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import cn.hpkandroidsma.glactsio.R

/** Binding of layout libcommon_fragment_lottery_red_packet: the lottery red packet dialog (title, count, watch-ad and cancel buttons). */
class FragmentLotteryRedPacketBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {

    @JvmField
    val titleText: TextView = root.findViewById(R.id.title_text)

    @JvmField
    val countText: TextView = root.findViewById(R.id.count_text)

    @JvmField
    val adButton: View = root.findViewById(R.id.ad_button)

    @JvmField
    val cancelButton: View = root.findViewById(R.id.cancel_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentLotteryRedPacketBinding =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_lottery_red_packet, parent, attachToParent)
    }
}
