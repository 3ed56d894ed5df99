package app.lib.common.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import cn.hpkandroidsma.glactsio.R

/** Binding of layout libcommon_dialog_award: the award dialog (picture, amounts, rate, ad slot, action and close). */
class DialogAwardBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {

    @JvmField
    val rootLayout: ViewGroup = root.findViewById(R.id.root_layout)

    @JvmField
    val image: ImageView = root.findViewById(R.id.image)

    @JvmField
    val closeView: com.mc.cpyr.lib_common.widgets.CountDownCloseView = root.findViewById(R.id.close_view)

    @JvmField
    val adContainer: FrameLayout = root.findViewById(R.id.ad_container)

    @JvmField
    val actionText: TextView = root.findViewById(R.id.action_text)

    @JvmField
    val rateView: View = root.findViewById(R.id.rate_view)

    @JvmField
    val rateLabel: TextView = root.findViewById(R.id.rate_label)

    @JvmField
    val amountText: TextView = root.findViewById(R.id.amount_text)

    @JvmField
    val totalText: TextView = root.findViewById(R.id.total_text)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogAwardBinding =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_award, parent, attachToParent)
    }
}
