package app.client.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.ui.tab.model.WelcomeTextViewModel
import cn.hpkandroidsma.glactsio.R

/** Binding of layout open_dialog_welcome (the long welcome dialog): version label, permission list, hint, two buttons. */
open class WelcomeBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val tvLabel: TextView = root.findViewById(R.id.tv_label)

    @JvmField
    val rvPermissions: RecyclerView = root.findViewById(R.id.rv_permissions)

    @JvmField
    val tvHint: TextView = root.findViewById(R.id.tv_hint)

    @JvmField
    val btnAgree: TextView = root.findViewById(R.id.btn_agree)

    @JvmField
    val btnDisagree: TextView = root.findViewById(R.id.btn_disagree)

    /** Shows the model's label (firstText) and hint (secondText) while the binding's lifecycle owner lives. */
    fun setViewModel(viewModel: WelcomeTextViewModel) {
        val owner = lifecycleOwner ?: return
        viewModel.firstText.observe(owner) { tvLabel.text = it }
        viewModel.secondText.observe(owner) { tvHint.text = it }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WelcomeBinding =
            WelcomeBinding(null, inflater.inflate(R.layout.open_dialog_welcome, parent, attachToParent))
    }
}
