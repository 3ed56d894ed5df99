package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.data.records.TypedToken
import cn.hpkandroidsma.glactsio.R

/**
 * Binding of layout scenes_item_security_check: one check of a list (its label) with its state, a
 * progress while it runs and a done mark once its flags say 3 (done), as WifiApViewModel sets them.
 */
open class SecurityCheckItemBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val labelText: TextView = root.findViewById(R.id.title_view)

    @JvmField
    val doneView: View = root.findViewById(R.id.icon_view)

    @JvmField
    val progressView: View = root.findViewById(R.id.progress_bar)

    fun bind(item: TypedToken) {
        labelText.text = item.label
        val done = item.flags == 3
        doneView.visibility = if (done) View.VISIBLE else View.GONE
        progressView.visibility = if (done) View.GONE else View.VISIBLE
    }
}
