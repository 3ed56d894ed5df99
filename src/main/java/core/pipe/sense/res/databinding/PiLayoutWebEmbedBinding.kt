package core.pipe.sense.res.databinding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import app.binding.main.StaticBinding
import cn.hpkandroidsma.glactsio.R

/** Binding of layout pi__layout_web_embed: the toolbar above the container the web page goes in. */
open class PiLayoutWebEmbedBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root) {

    @JvmField
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)

    @JvmField
    val webContainer: View = root.findViewById(R.id.webContainer)
}
