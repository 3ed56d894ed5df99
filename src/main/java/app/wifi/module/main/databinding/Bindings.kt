// The app module's binding implementations, under the names its DataBinderMapperImpl creates them by.
package app.wifi.module.main.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.main.StaticBinding
import app.core.wifi.home.databinding.WifiFragmentHomeBinding
import app.core.wifi.home.databinding.WifiToolbarHeaderBinding
import app.menu.databinding.PlusItemHolder
import app.menu.databinding.WifiItemMenuHeaderBinding
import app.wifi.home.menu.databinding.HomeMenuItemBinding

/** wifi_fragment_home */
class NewsCacheStore(component: DataBindingComponent?, root: View) : WifiFragmentHomeBinding(component, root)

/** wifi_fragment_wifi_header (no view is looked up) */
class ConnectingViewModel(component: DataBindingComponent?, root: View) : StaticBinding(component, root)

/** wifi_include_red_envelope_header (no view is looked up) */
class AdConfig(component: DataBindingComponent?, root: View) : StaticBinding(component, root)

/** wifi_item_menu_header */
class FolderEntry(component: DataBindingComponent?, root: View) : WifiItemMenuHeaderBinding(component, root)

/** wifi_item_menu_home */
class AdSettingsHolder(component: DataBindingComponent?, root: View) : HomeMenuItemBinding(component, root)

/** wifi_item_menu_home_plus */
class PriorityQueue2(component: DataBindingComponent?, root: View) : PlusItemHolder(component, root)

/** wifi_item_menu_title (no view is looked up) */
class WifiItemMenuTitleBindingImpl(component: DataBindingComponent?, root: View) : StaticBinding(component, root)

/** wifi_open_include_header (no view is looked up) */
class WifiOpenIncludeHeaderBindingImpl(component: DataBindingComponent?, root: View) : StaticBinding(component, root)

/** wifi_toolbar_header */
class WifiToolbarHeaderBindingImpl(component: DataBindingComponent?, root: View) : WifiToolbarHeaderBinding(component, root)
