package app.gallery.removal.action.request

import android.content.Context
import app.gallery.removal.action.target.RemoveTarget
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus

/** One request to move a media item to the recycle bin; [onStatus] hears how the removal ended. */
class RecycleTask(
    @JvmField val target: RemoveTarget,
    @JvmField val context: Context,
    @JvmField val onStatus: ((RemoveStatus) -> Unit)?
)
