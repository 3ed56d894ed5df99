package app.lib.common.ui.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView
import cn.hpkandroidsma.glactsio.R

/** Binding of layout libcommon_fragment_gift_big_dialog: the big gift dialog (gold view, amount, countdown, ad slot, dismiss and close). contentLayout holds the tip animation over actionButton. */
class FragmentGiftBigDialogBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {

    @JvmField
    val goldView: MySelfGoldView = root.findViewById(R.id.gold_view)

    @JvmField
    val amountText: TextView = root.findViewById(R.id.amount_text)

    @JvmField
    val countdownView: TextView = root.findViewById(R.id.countdown_view)

    @JvmField
    val adContainer: FrameLayout = root.findViewById(R.id.ad_container)

    @JvmField
    val dismissButton: View = root.findViewById(R.id.dismiss_button)

    @JvmField
    val contentLayout: ConstraintLayout = root.findViewById(R.id.content_layout)

    @JvmField
    val actionButton: View = root.findViewById(R.id.action_button)

    @JvmField
    val closeButton: View = root.findViewById(R.id.close_button)
}
