package core.modules.shared.pipe.databinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import app.binding.main.StaticBinding
import cn.hpkandroidsma.glactsio.R

/** Binding of layout pi__layout_web_toolbar: the web page's toolbar. */
open class PiLayoutWebToolbarBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {

    @JvmField
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
}
