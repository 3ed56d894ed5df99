/*
 * Reports an event, then opens a confirmation dialog over the items of the activity's current tab,
 * with a DeleteListAction over the same list as its listener.
 */
package app.gallery.actions

import android.view.View
import app.crypto.StringDecoder
import app.gallery.recycled.RecycledPhotosActivity
import app.link.model.parcel.PlaybackRecord
import app.album.ui.dialog.RecycledConfirmFragment
import app.settings.EventReporter

class MultiSelectClickListener(val selection: RecycledPhotosActivity) : View.OnClickListener {

    override fun onClick(view: View) {

        var items = selection.getListForTab()
        EventReporter.reportDelayedEvent(StringDecoder.ByteStringDecoder.decode( byteArrayOf(), 244))
        // A new ArrayList, so the dialog and the action share one list apart from the activity's.
        val list = arrayListOf<PlaybackRecord>()
        list.addAll(items)
        RecycledConfirmFragment().apply {
            update(list, StringDecoder.ByteStringDecoder.decode( byteArrayOf(), 115))
            setListener(DeleteListAction(list))
        }.show(selection.supportFragmentManager, StringDecoder.ByteStringDecoder.decode( byteArrayOf(), 169))
    }
}
