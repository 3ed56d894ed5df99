package core.app.main.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.viewpager.widget.ViewPager
import cn.hpkandroidsma.glactsio.R
import com.google.android.material.tabs.TabLayout

/** Binding of layout activity_main (the main shell): the tab pager and the bottom tab bar; no variables. */
open class ActivityMainBinding(component: DataBindingComponent?, root: View) :
    app.binding.StaticViewBinding(component, root) {

    @JvmField
    val containerMain: ViewPager = root.findViewById(R.id.container_main)

    @JvmField
    val tabMain: TabLayout = root.findViewById(R.id.tab_main)
}
