/*
 * Works like the wifi device adapter but inflates the device detail item layout. Each TextPair row
 * shows only its rightText in the layout's text view. No click handling is set up, so the rows are
 * display-only.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.scenes.LayoutIds
import app.ui.binding.WifiDeviceDetailLayout
import app.data.records.TextPair
import app.ui.base.BaseBindingAdapter

class WifiDeviceDetailAdapter : BaseBindingAdapter<TextPair>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return WifiDeviceDetailHolder(inflater.inflate(LayoutIds.scenes_item_wifi_device_detail, parent, false))
    }

    inner class WifiDeviceDetailHolder(itemView: View): BindingViewHolder(itemView) {
        override fun bindData(data: TextPair) {
            data as TextPair
            (binding as WifiDeviceDetailLayout).textView.text = data.rightText
        }
    }

}
