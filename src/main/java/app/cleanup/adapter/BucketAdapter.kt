/*
 * Shows each ShareLink as a bucket row in a RecyclerView. Each holder forwards throttled row
 * clicks, with the row's current position and item, to the adapter's click listener. On bind, the
 * category decides between the empty cover and an image cover loaded from that category with 8dp
 * rounded corners. The detail becomes the title, and the tag icon follows isTagged.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBindingAdapter
import app.util.DensityUtils
import app.cleanup.common.view.throttleClicks
import app.gallery.actions.LayoutIds
import app.cleanup.gallery.SetNameComparator
import app.cleanup.gallery.databinding.CleanupxItemBucketBinding
import app.gallery.model.ShareLink
import ooOOoO0.oo00o000.ooO00ooO.O000OO0O.ooOOoO0_2
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import ooOOoO0.oo00o000.ooO00ooO.oOooooO

class BucketAdapter : BaseBindingAdapter<ShareLink>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        group: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's params are resolved against it.
        val view = inflater.inflate(LayoutIds.cleanupx_item_bucket, group, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : BindingViewHolder(view) {
        init {
            // Passes the clicked view, its position and the bound item to the adapter's listener
            throttleClicks(view) {
                // layoutPosition is read at click time, so the lookup follows the row's current
                // slot; the cast assumes every adapter item is a ShareLink.
                clickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as ShareLink
                )
            }
        }

        override fun bindData(item: ShareLink) {
            // Glide's RoundedCorners takes a pixel radius, so 8dp is converted first; these
            // options are rebuilt on every bind.
            val corners = RoundedCorners(DensityUtils.dpToPx(8f))
            val requestOptions = ooOOoO0_2().oOO00(corners, true)
                .O000OO0O(DensityUtils.dpToPx(300f), DensityUtils.dpToPx(300f))

            with(binding as CleanupxItemBucketBinding) {
                // Without an image source only the empty cover is shown
                if (item.category.isNullOrEmpty()) {
                    // Both views are set in each branch because recycled rows keep the visibility
                    // left by their previous item.
                    emptyCover.visibility = View.VISIBLE
                    coverLayout.visibility = View.GONE
                } else {
                    emptyCover.visibility = View.GONE
                    coverLayout.visibility = View.VISIBLE
                    oOooooO.ooOOoO0(cover).oO0o0OOO()
                        .o0O000O(item.category)
                        .o0oooOo0_2(requestOptions)
                        .oo0O0o00(SetNameComparator.cleanup_gallery_images_placeholder)
                        .o00oOO(SetNameComparator.cleanup_gallery_images_placeholder).oooO00OO(cover)
                }
                title.text = item.detail
                if (item.isTagged()) {
                    tagIcon.visibility = View.VISIBLE
                } else {
                    tagIcon.visibility = View.GONE
                }
            }
        }
    }
}
