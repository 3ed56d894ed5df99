/*
 * Handles a tap on an album row. It reports an event that ends with the row's detail, then closes
 * the dialog.
 */
package app.album.ui.dialog

import android.view.View
import app.ui.loading.ItemAdapter
import app.settings.EventReporter
import app.gallery.model.ShareLink
import app.util.text.codec.strings.StringDecoder

class AlbumItemClickHandler(private val albumDialogFragment: AlbumDialogFragment) : ItemAdapter.OnItemClickListener<ShareLink> {
    override fun onItemClick(view: View, position: Int, data: ShareLink) {
        EventReporter.reportDelayedEvent(StringDecoder.decode(byteArrayOf(), 70) + data.detail)
        albumDialogFragment.dismiss()
        // The dialog is already dismissed at this point. A row with an empty category, or a tap
        // when no listener is set, just closes it.
        if (data.category.isNotEmpty()) {
            val itemClickListener = albumDialogFragment.itemClickListener
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, position, data)
            }
        }
    }
}
