package app.main.cleanup.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import cn.hpkandroidsma.glactsio.R

/** Binding of layout scenes_item_home_footer (the home list's footer line: days the app has guarded the phone); no variables. */
open class HomeFooterViews(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val footerText: TextView = root.findViewById(R.id.footer_text)
}
