/*
 * Opens a video dialog for the clicked entry, looked up by position in the host's preview list
 * rather than taken from the passed item.
 */
package app.gallery.actions

import android.view.View
import app.codec.bytes.decode.impl.ByteStringDecoder
import app.album.ui.dialog.VideoDialogFragment
import app.link.model.parcel.PlaybackRecord
import app.ui.loading.ItemAdapter
import app.gallery.preview.PreviewActivity

/**
 * Item click listener, open video dialog.
 */
class ItemClickListener(
    private val host: PreviewActivity
) : ItemAdapter.OnItemClickListener<PlaybackRecord> {

    override fun onItemClick(view: View, position: Int, item: PlaybackRecord) {
        // Throws if position is outside previewItems or if that record's source is null.
        VideoDialogFragment.create(host.previewItems[position].source!!)
            .show(host.supportFragmentManager, ByteStringDecoder.decodeBytes(byteArrayOf(), 178))
    }
}
