/*
 * Binds PlaybackRecord items to gallery preview rows in a RecyclerView. onCreateViewHolder
 * inflates the row layout taken from LayoutIds and wraps it in a GalleryViewHolder. bindData then
 * loads the record's source into the thumbnail and shows or hides the overlay. The overlay is
 * shown, with a click handler, only when the record's channel equals a string returned by
 * XorCipher.decode.
 */
package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.gallery.actions.LayoutIds
import app.link.model.parcel.PlaybackRecord
import app.cleanup.databinding.GalleryPreviewBinding as ItemGalleryPreviewBinding
import app.ui.base.BaseBindingAdapter
import app.image.loader.ImageLoader
import strings.cipher.XorCipher

class GalleryPreviewAdapter2 :
    BaseBindingAdapter<PlaybackRecord>() {

    inner class GalleryViewHolder(itemView: View) :
        BindingViewHolder(itemView) {
        /**
         * Lets code that holds only the holder reach the adapter that created it.
         */
        val outer: GalleryPreviewAdapter2 get() = this@GalleryPreviewAdapter2

        override fun bindData(data: PlaybackRecord) {
            val item = data as PlaybackRecord
            // This cast throws ClassCastException if the holder's binding was not made from the
            // gallery preview layout.
            val binding = binding as ItemGalleryPreviewBinding

            // The same view is given to both with() and into(), so the load request is tied to the
            // thumbnail's lifecycle.
            ImageLoader.with(binding.thumbnail)
                .load(item.source)
                .thumbnail(0.33f)
                .centerCrop()
                .into(binding.thumbnail)

            // Rows are reused for other records, so both branches must set the visibility.
            // Otherwise a recycled row could keep the overlay left over from an earlier record.
            if (item.channel == XorCipher.decode(byteArrayOf(), 44)) {
                binding.overlay.visibility = View.VISIBLE

                binding.overlay.setOnClickListener(ItemClickHandler(this))
            } else {
                binding.overlay.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Получаем Layout ресурс через LayoutIds.
        val itemLayout = LayoutIds.cleanupx_item_gallery_preview
        // With attachToRoot false, the parent only supplies layout params, and RecyclerView
        // attaches the view itself.
        val itemView = inflater.inflate(
            itemLayout,
            parent,
            false
        )
        return GalleryViewHolder(itemView)
    }
}
