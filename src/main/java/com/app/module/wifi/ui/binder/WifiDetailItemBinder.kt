package com.app.module.wifi.ui.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.module.wifi.R
import com.app.module.wifi.entity.WifiDetailItem
import com.drakeet.multitype.ItemViewBinder

/** Shows one row of the Wi-Fi details list (R.layout.wifi_item_detail): the item's name and its value. */
class WifiDetailItemBinder : ItemViewBinder<WifiDetailItem, WifiDetailItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.wifi_item_detail, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: WifiDetailItem) {
        holder.titleView.text = item.name
        holder.summaryView.text = item.label
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.title_view)
        val summaryView: TextView = itemView.findViewById(R.id.summary_view)
    }
}
