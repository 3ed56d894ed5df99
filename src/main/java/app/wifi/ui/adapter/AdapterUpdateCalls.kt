// The Wi-Fi list page's members under the names AdapterUpdateJob uses.
package app.wifi.ui.adapter

import com.app.module.wifi.databinding.WifiFragmentWifiListBinding
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.module.wifi.ui.wifiList.WifiListFragment

/** The page's binding. */
internal val WifiListFragment.binding: WifiFragmentWifiListBinding
    get() = mBinding

/** The page's list adapter (Wi-Fi networks and the Wi-Fi state row). */
internal val WifiListFragment.model: MultiTypeAdapter
    get() = modelLazy.value

/** Replaces the adapter's rows. */
internal fun MultiTypeAdapter.setItems(items: List<Any>) {
    this.items = items
}
