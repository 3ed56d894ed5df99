package app.ui.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.scenes.permission.R

/** Binding of layout scenes_permission_dialog (the go-to-settings dialog): title, text and its two buttons. */
open class PermissionDialogBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val titleText: TextView = root.findViewById(R.id.title_text)

    @JvmField
    val subtitleText: TextView = root.findViewById(R.id.subtitle_text)

    @JvmField
    val allowButton: TextView = root.findViewById(R.id.allow_button)

    @JvmField
    val confirmButton: TextView = root.findViewById(R.id.confirm_button)
}
