/*
 * Lists TextPair records as rows of the wifi device item layout. Each row shows only the record's
 * rightText in its single text view. The holder sets up no click handling, so the rows only
 * display data.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.scenes.LayoutIds
import app.ui.binding.WifiDeviceLayout
import app.data.records.TextPair
import app.ui.base.BaseBindingAdapter

class WifiDeviceAdapter : BaseBindingAdapter<TextPair>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        return WifiDeviceHolder(inflater.inflate(LayoutIds.scenes_item_wifi_device, parent, false))
    }

    inner class WifiDeviceHolder(itemView: View): BindingViewHolder(itemView) {
        override fun bindData(data: TextPair) {
            data as TextPair
            (binding as WifiDeviceLayout).textView.text = data.rightText
        }
    }

}
