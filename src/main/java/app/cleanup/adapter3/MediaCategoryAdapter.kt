/*
 * Binds Payload items into category header rows, each showing an arrow for the item's flag, a
 * label chosen by its count, and a checkbox. The row layout is inflated here, while the holder
 * reads it through BatteryPreBinding. Checkbox clicks go to BoxCheckListener, which receives the
 * holder and the item. onCheckedChange is a mutable callback that takes a Boolean, the Payload and
 * an Int.
 */
package app.cleanup.adapter3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.Payload
import app.cleanup.main.R
import app.cleanup.main.databinding.BatteryPreBinding
import app.ui.base.BaseBindingAdapter
import app.security.strings.codec.bytes.ByteStringDecoder
import guard.text.XorCipher

class MediaCategoryAdapter(var onCheckedChange: (Boolean, Payload, Int) -> Unit) : BaseBindingAdapter<Payload>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView: View = inflater.inflate(R.layout.cleanup_item_media_catogry, parent, false)
        return MediaCategoryViewHolder(itemView)
    }

    inner class MediaCategoryViewHolder(itemView: View) : BindingViewHolder(itemView) {
        /**
         * Gives listeners holding this holder a way to reach the outer adapter and its callback.
         */
        val parentAdapter: MediaCategoryAdapter get() = this@MediaCategoryAdapter
        override fun bindData(data: Payload) {
            val bindingItem = binding as BatteryPreBinding
            val item = data as Payload
            // A true flag shows the down arrow and a false flag shows the up arrow.
            if (item.flag) {
                bindingItem.arrowView.setBackgroundResource(R.drawable.cleanup_icon_arrow_down_black)
            } else {
                bindingItem.arrowView.setBackgroundResource(R.drawable.cleanup_icon_arrow_up_black)
            }

            // The listener is rebuilt on each bind, so it always carries the item now in this row.
            bindingItem.checkBox.setOnClickListener(BoxCheckListener(this, item))
            // Only counts 1 to 4 set the label, and any other count leaves the text from the row's
            // previous bind. Each case passes its own key number to a decoder: XorCipher for 1 and
            // 3, ByteStringDecoder for 2 and 4.
            when (item.count) {
                1 -> {
                    bindingItem.labelView.text = XorCipher.decodeString(byteArrayOf(), 31)
                }
                2 -> {
                    bindingItem.labelView.text = ByteStringDecoder.decode(byteArrayOf(), 87)
                }
                3 -> {
                    bindingItem.labelView.text = XorCipher.decodeString(byteArrayOf(), 77)
                }
                4 -> {
                    bindingItem.labelView.text = ByteStringDecoder.decode(byteArrayOf(), 126)
                }
            }
        }
    }
}
