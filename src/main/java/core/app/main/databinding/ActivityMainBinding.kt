package core.app.main.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import cn.hpkandroidsma.glactsio.R
import com.google.android.material.tabs.TabLayout

/** Binding of layout activity_main (the main shell): the tab pager and the bottom tab bar; no variables. */
open class ActivityMainBinding(component: DataBindingComponent?, root: View) :
    ViewDataBinding(component, root, 0) {

    @JvmField
    val containerMain: ViewPager = root.findViewById(R.id.container_main)

    @JvmField
    val tabMain: TabLayout = root.findViewById(R.id.tab_main)

    init {
        setRootTag(root)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun setVariable(variableId: Int, value: Any?) = false

    override fun executeBindings() {}

    override fun invalidateAll() {}

    override fun hasPendingBindings() = false
}
