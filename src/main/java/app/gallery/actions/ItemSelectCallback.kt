/*
 * Switches the gallery panel's current index to the clicked position and logs an event, but only
 * when the index actually changes.
 */
package app.gallery.actions

import android.view.View
import app.cache.debug.EventDispatcher
import app.codec.bytes.decode.impl.ByteStringDecoder
import app.gallery.model.GalleryItem
import app.ui.loading.ItemAdapter
import app.ui.text.GalleryPanel

/**
 * Item click callback, switches the current gallery index.
 */
class ItemSelectCallback(
    private val gallery: GalleryPanel
) : ItemAdapter.OnItemClickListener<GalleryItem> {

    override fun onItemClick(view: View, position: Int, item: GalleryItem) {
        val state = gallery.getState()
        // Clicking the entry that is already current does nothing, so there is no log and no index
        // update.
        if (state.currentIndex != position) {
            val TAG = ByteStringDecoder.decodeBytes(byteArrayOf(), 198)
            EventDispatcher.logError(TAG)
            gallery.setCurrentIndex(position)
        }
    }
}
