package app.modules.clean.databinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import app.binding.StaticViewBinding
import cn.hpkandroidsma.glactsio.R

/** Binding of an included toolbar bar: [rootView] is the include's root, [toolbar] the toolbar in it. */
class CleanupToolbarBinding(component: DataBindingComponent?, root: View) : StaticViewBinding(component, root) {

    @JvmField
    val rootView: View = root

    @JvmField
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
}
