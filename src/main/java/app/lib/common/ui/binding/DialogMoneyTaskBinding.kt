package app.lib.common.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import cn.hpkandroidsma.glactsio.R

/** Binding of layout libcommon_dialog_money_task: the money task dialog (amount, progress tip, cash progress, action and close). progressLayout is the cash progress widget. */
class DialogMoneyTaskBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {

    @JvmField
    val tvMoney: TextView = root.findViewById(R.id.tv_money)

    @JvmField
    val tvProgressTip: TextView = root.findViewById(R.id.tv_progress_tip)

    @JvmField
    val btnAction: TextView = root.findViewById(R.id.btn_action)

    @JvmField
    val closeView: View = root.findViewById(R.id.close_view)

    @JvmField
    val imageButton: View = root.findViewById(R.id.image_button)

    @JvmField
    val progressLayout: CashProgressLayout = root.findViewById(R.id.progress_layout)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DialogMoneyTaskBinding =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_money_task, parent, attachToParent)
    }
}
