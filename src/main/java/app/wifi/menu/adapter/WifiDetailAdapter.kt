/*
 * Renders LabeledConfigEntry items as detail rows: onCreateViewHolder inflates the detail layout,
 * unattached, into a WifiDetailViewHolder, and bindData tags each entry with its adapter position
 * before passing it to the row's WifiItemBinding.
 */
package app.wifi.menu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.base.BaseBindingAdapter
import app.client.feature.wifi.R
import wifi.binding.detail.WifiItemBinding
import app.guide.config.LabeledConfigEntry

class WifiDetailAdapter: BaseBindingAdapter<LabeledConfigEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.wifi_item_detail, parent, false)
        return WifiDetailViewHolder(itemView)
    }

    inner class WifiDetailViewHolder(itemView: View): BindingViewHolder(itemView) {
        override fun bindData(data: LabeledConfigEntry) {
            val configEntry = data as LabeledConfigEntry
            // This is set before setWifiInfo, so the binder receives the entry with mode already
            // holding this position.
            configEntry.mode = adapterPosition
            (binding as WifiItemBinding).setWifiInfo(configEntry)
        }
    }
}
