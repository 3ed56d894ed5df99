package app.gallery.removal.action

import android.content.Context
import app.gallery.model.GalleryItem
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

/**
 * Holds the owner, the context and the removal status callback of a removal.
 */
class RecycleTaskParams(
    owner: GalleryItem,
    var context: Context,
    var callback: ((RemoveStatus) -> Unit)?) {
    var owner:Any? = owner
}
