package app.lib.common.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import cn.hpkandroidsma.glactsio.R

/** Binding of layout libcommon_fragment_phrase_wrong_tips_dialog: the wrong phrase tips dialog (countdown, result, ad slot, confirm and close). */
class FragmentPhraseWrongTipsDialogBinding(component: DataBindingComponent?, root: View) : ViewsBinding(component, root) {

    @JvmField
    val countdownText: TextView = root.findViewById(R.id.countdown_text)

    @JvmField
    val resultView: View = root.findViewById(R.id.result_view)

    @JvmField
    val adContainer: FrameLayout = root.findViewById(R.id.ad_container)

    @JvmField
    val btnConfirm: View = root.findViewById(R.id.btn_confirm)

    @JvmField
    val ivClose: View = root.findViewById(R.id.iv_close)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPhraseWrongTipsDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_fragment_phrase_wrong_tips_dialog, parent, attachToParent)
    }
}
