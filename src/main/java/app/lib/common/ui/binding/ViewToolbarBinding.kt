package app.lib.common.ui.binding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/** Binding of layout libcommon_view_toolbar: the common toolbar (background, back button, wallet). walletView stands for the wallet widget (a ConstraintLayout). */
class ViewToolbarBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {

    @JvmField
    val backgroundView: View = root.findViewById(R.id.background_view)

    @JvmField
    val backButton: View = root.findViewById(R.id.back_button)

    @JvmField
    val walletView: ConstraintLayout = root.findViewById(R.id.wallet_view)
}
