/*
 * Confirm listener bound to a fixed list of items. delete() passes the whole list to JobManager's
 * updateItems with true, then hands BooleanValue(true) to oOooooO.oOOo0OO0().o0oo0ooo, and
 * onCancel() does nothing.
 */
package app.gallery.actions

import app.album.ui.dialog.RecycledConfirmFragment
import app.gallery.actions2.BooleanValue
import app.link.model.parcel.PlaybackRecord as GalleryItem
import app.gallery.task.JobManager
import ooO000Oo.ooO00ooO.ooO00ooO.oOooooO

class DeleteListAction(@JvmField val items: List<GalleryItem>) : RecycledConfirmFragment.ConfirmListener {
    override fun delete() {
        JobManager.getInstance().updateItems(items, true)
        oOooooO.oOOo0OO0().o0oo0ooo(BooleanValue(true))
    }

    override fun onCancel() {

    }
}
