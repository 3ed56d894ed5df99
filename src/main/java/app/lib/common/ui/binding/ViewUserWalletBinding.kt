package app.lib.common.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/** Binding of layout libcommon_view_user_wallet: the user wallet (container and gold text). */
class ViewUserWalletBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {

    @JvmField
    val container: View = root.findViewById(R.id.container)

    @JvmField
    val ivCoin: View = root.findViewById(R.id.iv_coin)

    @JvmField
    val goldText: TextView = root.findViewById(R.id.gold_text)

    /** The balance figure: the gold text, under the name the balance animation uses. */
    val balanceText: TextView get() = goldText
}
