/*
 * Shows each GalleryItem as an image row in a RecyclerView, built from the gallery item layout.
 * Holders forward throttled clicks, with the current position and item, to the adapter's listener.
 * Bind loads the item's path into the image and shows the badge only when the item's url equals a
 * decoded constant.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingAdapter
import app.cleanup.common.view.throttleClicks
import app.gallery.actions.LayoutIds
import app.cleanup.gallery.databinding.BatteryPreBinding
import app.gallery.model.GalleryItem
import ooOOoO0.oo00o000.ooO00ooO.oOooooO
import runtime.strings.StringDecoder

class GalleryAdapter : BaseBindingAdapter<GalleryItem>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(LayoutIds.cleanupx_item_gallery, group, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : BindingViewHolder(view) {
        init {
            // Passes the clicked view, its position and the bound item to the adapter's listener
            throttleClicks(view) {
                // The item is looked up by layoutPosition at click time and cast, which assumes
                // every adapter item is a GalleryItem.
                clickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as GalleryItem
                )
            }
        }

        override fun bindData(item: GalleryItem) {
            with(binding as BatteryPreBinding) {
                oOooooO.ooOOoO0(image).oO0o0OOO().o0O000O(item.path)
                    .ooOOO0o0(0.33f).oOooooO().oooO00OO(image)
                // Both branches set the badge, because a recycled row would otherwise keep the
                // previous item's badge.
                if (item.url == StringDecoder.decodeString(byteArrayOf(), 197)) {
                    badge.visibility = View.VISIBLE
                } else {
                    badge.visibility = View.GONE
                }
            }
        }
    }
}
