package app.lib.common.ui.binding

import android.view.View
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R
import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView

/** Binding of layout libcommon_view_toolbar: the common toolbar (background, back button, wallet). */
class ViewToolbarBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {

    @JvmField
    val backgroundView: View = root.findViewById(R.id.background_view)

    @JvmField
    val backButton: View = root.findViewById(R.id.back_button)

    @JvmField
    val walletView: CommonUserWalletView = root.findViewById(R.id.wallet_view)
}
