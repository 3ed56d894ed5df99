package app.cleanup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.R
import app.cleanup.databinding.GalleryPreviewBinding
import app.gallery.model.GalleryItem
import app.permission.request.ViewClicks
import app.ui.base.BaseBindingAdapter
import ooOOoO0.oo00o000.ooO00ooO.oOooooO
import stringcipher.runtime.StringDecoder

/**
 * Adapter for displaying gallery item previews.
 *
 * Binds GalleryItem data to the cleanupx_item_gallery_preview layout with:
 * - Thumbnail image loaded from GalleryItem.path
 * - Overlay shown or hidden depending on GalleryItem.url
 * - Tap listener on the whole item
 */
class GalleryPreviewAdapter : BaseBindingAdapter<GalleryItem>() {
    
    /**
     * Creates ViewHolder by inflating the cleanupx_item_gallery_preview layout.
     * 
     * @param inflater LayoutInflater for inflating the item layout
     * @param parent ViewGroup to which the item will be attached
     * @return GalleryPreviewHolder instance for this item
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cleanupx_item_gallery_preview, parent, false)
        return GalleryPreviewHolder(view)
    }
    
    /**
     * ViewHolder for a single gallery item preview.
     * 
     * Manages thumbnail display and the item's click listener.
     */
    inner class GalleryPreviewHolder(view: View) : BindingViewHolder(view) {
        init {
            ViewClicks.throttleClicks(view) { v ->
                clickListener?.let { listener ->
                    val position = layoutPosition
                    val item = adapter.items()[position] as GalleryItem
                    listener.onItemClick(v, position, item)
                }
            }
        }
        
        /**
         * Binds gallery item data to the view.
         * 
         * Loads thumbnail image from GalleryItem.path and shows/hides
         * the overlay depending on GalleryItem.url.
         * 
         * @param item GalleryItem instance to display
         */
        override fun bindData(item: GalleryItem) {
            val galleryItem = item as GalleryItem
            
            oOooooO.ooOOoO0((binding as GalleryPreviewBinding).thumbnail)
                .o00oOO(galleryItem.path)
                .ooOOO0o0(0.33f)
                .oOooooO()
                .oooO00OO((binding as GalleryPreviewBinding).thumbnail)
            
            if (galleryItem.url == StringDecoder.decodeString(byteArrayOf(), 209)) {
                (binding as GalleryPreviewBinding).overlay.setVisibility(View.VISIBLE)
            } else {
                (binding as GalleryPreviewBinding).overlay.setVisibility(View.GONE)
            }
        }
    }
}
