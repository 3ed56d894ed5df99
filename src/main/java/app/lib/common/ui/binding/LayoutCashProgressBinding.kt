package app.lib.common.ui.binding

import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/**
 * Binding of layout libcommon_layout_cash_progress: the two-part cash progress bar and its
 * indicator; variable owner is the cash progress widget (a RelativeLayout) that inflates it.
 */
class LayoutCashProgressBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {

    @JvmField
    val firstBar: ProgressBar = root.findViewById(R.id.first_bar)

    @JvmField
    val secondBar: ProgressBar = root.findViewById(R.id.second_bar)

    @JvmField
    val indicator: View = root.findViewById(R.id.indicator)

    private var owner: RelativeLayout? = null

    fun getOwner(): RelativeLayout? = owner

    fun setOwner(owner: RelativeLayout?) {
        this.owner = owner
    }
}
