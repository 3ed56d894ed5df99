package app.cleanup.adapter

import android.view.View
import app.link.model.parcel.PlaybackRecord

/**
 * Click handler for gallery item interaction.
 *
 * Takes the current position from the holder, looks up the PlaybackRecord
 * at that position and notifies the parent adapter's click listener.
 */
class ItemClickHandler(val holder: GalleryPreviewAdapter2.GalleryViewHolder) : View.OnClickListener {
    /**
     * Called when a gallery item is tapped.
     *
     * Retrieves the current position from the holder and passes
     * the PlaybackRecord to the adapter's click listener, if one is set.
     *
     * @param view The tapped view
     */
    override fun onClick(view: View) {
        val adapter = holder.outer
        val listener = adapter.clickListener

        listener?.let {
            val position = holder.layoutPosition
            val item = adapter.adapter.items()[position] as PlaybackRecord
            it.onItemClick(view, position, item)
        }
    }
}
