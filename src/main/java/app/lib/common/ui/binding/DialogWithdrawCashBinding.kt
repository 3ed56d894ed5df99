package app.lib.common.ui.binding

import android.view.View
import com.mc.cpyr.lib_common.widgets.CashProgressLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/** Binding of layout libcommon_dialog_withdraw_cash: the withdraw cash dialog (money, label, cash progress, confirm and dismiss). progressView is the cash progress widget. */
class DialogWithdrawCashBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {

    @JvmField
    val moneyText: TextView = root.findViewById(R.id.money_text)

    @JvmField
    val labelText: TextView = root.findViewById(R.id.label_text)

    @JvmField
    val confirmButton: TextView = root.findViewById(R.id.confirm_button)

    @JvmField
    val dismissButton: View = root.findViewById(R.id.dismiss_button)

    @JvmField
    val progressView: CashProgressLayout = root.findViewById(R.id.progress_view)
}
