/*
 * Handles a remove result for one gallery item: REMOVED launches the removal coroutine only while
 * the panel still lists the item, and a permission rejection stores a confirm action wrapping this
 * handler.
 */
package app.gallery.actions

import app.gallery.model.GalleryItem
import app.storage2.ScopeHelper
import app.ui.text.GalleryPanel
import com.vellafen.gallery.bean.GalleryConstants

class RemoveStatusHandler(val gallery: GalleryPanel, val item: GalleryItem) : (GalleryConstants.RemoveStatus) -> Unit {
    override fun invoke(status: GalleryConstants.RemoveStatus) {
        when (status) {
            GalleryConstants.RemoveStatus.REMOVED -> if (gallery.itemList.contains(item)) {
                ScopeHelper.launch(RemoveItemCoroutine(gallery, item))
            }
            GalleryConstants.RemoveStatus.REJECT_BY_PERMISSION -> gallery.confirmAction = ConfirmLambda(this)
        }
    }
}
