/*
 * Renders ConfigEntry items as connecting rows: onCreateViewHolder inflates the row layout without
 * attaching it to parent, and ConnectingViewHolder's bindData fills the row from each entry.
 */
package app.wifi.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.base.BaseBindingAdapter
import app.client.feature.wifi.R
import wifi.binding.detail.WifiConnectingBinder
import app.guide.config.ConfigEntry

class WifiConnectingAdapter: BaseBindingAdapter<ConfigEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.wifi_item_connecting, parent, false)
        return ConnectingViewHolder(itemView)
    }

    inner class ConnectingViewHolder(itemView: View): BindingViewHolder(itemView) {
        override fun bindData(data: ConfigEntry) {
            data as ConfigEntry
            (binding as WifiConnectingBinder).configEntry = data
            // The entry itself is changed here: each bind stores the row's current adapter
            // position in its mode.
            data.mode = adapterPosition
        }
    }
}
