package app.main.core.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/** Binding of layout open_dialog_consent (the short consent dialog): its text and its two buttons; no variables. */
open class BatteryPreBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val contentText: TextView = root.findViewById(R.id.content_text)

    @JvmField
    val confirmButton: TextView = root.findViewById(R.id.confirm_button)

    @JvmField
    val cancelButton: TextView = root.findViewById(R.id.cancel_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BatteryPreBinding =
            BatteryPreBinding(null, inflater.inflate(R.layout.open_dialog_consent, parent, attachToParent))
    }
}
