// The kits module's binding implementations, under the names its DataBinderMapperImpl creates them by.
package app.link.core.kits.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.main.StaticBinding
import app.kits.tab.bar.databinding.TabItemBinding

/** kits__layout_tab_home (no view is looked up) */
class TabHomeBinding(component: DataBindingComponent?, root: View) : StaticBinding(component, root)

/** kits_item_tab */
class ItemTabBinding(component: DataBindingComponent?, root: View) : TabItemBinding(component, root)
