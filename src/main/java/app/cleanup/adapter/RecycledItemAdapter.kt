package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.databinding.RecycledItemBinding
import app.gallery.task.JobManager
import app.gallery.format.TimeUtils
import app.link.model.parcel.PlaybackRecord
import app.permission.request.ViewClicks
import app.ui.base.BaseBindingAdapter
import ooOOoO0.oo00o000.ooO00ooO.oOooooO
import stringcipher.runtime.StringDecoder
import textcodec.builders.TextBuilders
import textcodec.strings.StringCodec

/**
 * Adapter for displaying recycled items.
 *
 * Binds PlaybackRecord data to the cleanupx_item_recycled layout with:
 * - Thumbnail image loaded from the record's source
 * - Text built from the record's end offset
 * - Checkbox background indicating selection state (selected/unselected)
 * - Tap listener on the whole item
 * - Tap listener on the checkbox
 */
class RecycledItemAdapter : BaseBindingAdapter<PlaybackRecord>() {
    
    /**
     * Creates ViewHolder by inflating the cleanupx_item_recycled layout.
     * 
     * @param inflater LayoutInflater for inflating the item layout
     * @param parent ViewGroup to which the item will be attached
     * @return RecycledItemHolder instance for this item
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanupx_item_recycled, parent, false)
        return RecycledItemHolder(view)
    }
    
    /**
     * Interface for handling item click events.
     * 
     * @param T Type of item being clicked
     */
    interface ItemClickListener<T> {
        /**
         * Called when an item is clicked.
         * 
         * @param view The clicked view
         * @param position Position of clicked item in list
         * @param item The clicked item data
         */
        fun onItemClick(view: View, position: Int, item: T)
    }
    
    // Listener for taps on the checkbox container
    @JvmField
    var checkboxClickListener: ItemClickListener<PlaybackRecord>? = null
    
    // ViewHolder for a single recycled item
    inner class RecycledItemHolder(view: View) : BindingViewHolder(view) {
        init {
            ViewClicks.throttleClicks(view) { v ->
                clickListener?.let { listener ->
                    val pos = layoutPosition
                    val item = adapter.items()[pos] as PlaybackRecord
                    listener.onItemClick(v, pos, item)
                }
            }
            
            val container: RelativeLayout = (binding as RecycledItemBinding).checkboxContainer
            ViewClicks.throttleClicks(container) { v ->
                checkboxClickListener?.let { listener ->
                    val pos = layoutPosition
                    val item = adapter.items()[pos] as PlaybackRecord
                    listener.onItemClick(v, pos, item)
                }
            }
        }

        override fun bindData(data: PlaybackRecord) {
            val item = data as PlaybackRecord
            
            val pendingItems = JobManager.instance.pending.oOo000oo()
            val isSelected = pendingItems != null && pendingItems.contains(item)
            
            if (isSelected) {
                (binding as RecycledItemBinding).checkboxView.setBackgroundResource(R.drawable.cleanupx_checkbox_selected)
            } else {
                (binding as RecycledItemBinding).checkboxView.setBackgroundResource(R.drawable.cleanupx_checkbox_unselected)
            }
            
            item.endOffset?.let { endTime ->
                val durationView = (binding as RecycledItemBinding).durationView
                val builder = TextBuilders.newBuilder(byteArrayOf(), 84, durationView)
                val daysAgo = TimeUtils.daysSince(endTime)
                durationView.text = builder.append(daysAgo.toString()).append(StringCodec.decode(byteArrayOf(), 173)).toString()
            }
            
            oOooooO.ooOOoO0((binding as RecycledItemBinding).thumbnail)
                .oO0o0OOO()
                .o0O000O(item.source)
                .oooO00OO((binding as RecycledItemBinding).thumbnail)
            
            if (item.channel == StringDecoder.decodeString(byteArrayOf(), 85)) {
                (binding as RecycledItemBinding).overlay.setVisibility(View.VISIBLE)
            } else {
                (binding as RecycledItemBinding).overlay.setVisibility(View.GONE)
            }
        }
    }
}
