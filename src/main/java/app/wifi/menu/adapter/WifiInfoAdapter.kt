/*
 * Renders WifiInfo2 networks as list rows and forwards taps. Each WifiInfoViewHolder sets
 * throttled click handlers once in init, on the row and on its action icon. Both look up the item
 * at the current position and pass it to clickListener when one is set. bindData pushes the
 * network into the WifiInfoBinder and picks a signal icon.
 */
package app.wifi.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.base.BaseBindingAdapter
import app.client.common.ext.throttleClicks
import app.network.connectivity.WifiInfo2
import app.client.feature.wifi.R
import wifi.binding.detail.WifiInfoBinder

class WifiInfoAdapter: BaseBindingAdapter<WifiInfo2>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.wifi_item_wifi_info, parent, false)
        return WifiInfoViewHolder(itemView)
    }

    inner class WifiInfoViewHolder(itemView: View): BindingViewHolder(itemView) {

        init {
            itemView.throttleClicks { view -> clickListener?.let {
                // The position is read inside the handler rather than at creation, since a
                // recycled holder shows different items over time.
                val position = layoutPosition
                val key = adapter.items()[position] as WifiInfo2
                it.onItemClick(view, position, key)
            }}
            (binding as WifiInfoBinder).actionIcon.throttleClicks { view -> clickListener?.let {
                // This is the same lookup, but the view passed on is the icon rather than the row.
                val position = layoutPosition
                val key = adapter.items()[position] as WifiInfo2
                it.onItemClick(view, position, key)
            }}
        }

        override fun bindData(data: WifiInfo2) {
            val wifiInfo = data as WifiInfo2
            (binding as WifiInfoBinder).wifiInfo = wifiInfo

            val level = wifiInfo.signalLevel
            // Security type 1 uses the unlocked icons; level 1 maps to icon 4, level 4 to icon 1
            (binding as WifiInfoBinder).signalIcon.setImageResource(when (wifiInfo.securityType) {
                // Only securityType 1 selects the unlock set, and any other value uses lock.
                // Levels outside 0–4 fall back to icon 0, so level 5 with type 2 gives
                // wifi_icon_signal_lock_0.
                1 -> when (level) {
                    0 -> R.drawable.wifi_icon_signal_unlock_0
                    1 -> R.drawable.wifi_icon_signal_unlock_4
                    2 -> R.drawable.wifi_icon_signal_unlock_3
                    3 -> R.drawable.wifi_icon_signal_unlock_2
                    4 -> R.drawable.wifi_icon_signal_unlock_1
                    else -> R.drawable.wifi_icon_signal_unlock_0
                }
                else -> when (level) {
                    0 -> R.drawable.wifi_icon_signal_lock_0
                    1 -> R.drawable.wifi_icon_signal_lock_4
                    2 -> R.drawable.wifi_icon_signal_lock_3
                    3 -> R.drawable.wifi_icon_signal_lock_2
                    4 -> R.drawable.wifi_icon_signal_lock_1
                    else -> R.drawable.wifi_icon_signal_lock_0
                }
            })
        }
    }
}
