/*
 * Copies the current selection, installs a fresh RemoveManager on the video fragment and queues
 * the copied entries for removal, with a LoadMediaCallback that receives the reported item.
 */
package app.clean.ui

import app.adapt.model.FileEntry
import app.selection.SelectionManager
import app.gallery.remove.RemoveManager
import com.vellafen.module.cyleLor.VideoCleanFragment
import java.util.ArrayList

class LoadMediaRunnable(val videoCleanFragment: VideoCleanFragment) : Runnable {
    override fun run() {
        // Any exception, such as requireActivity failing on a detached fragment, is swallowed, so
        // the runnable simply ends.
        try {
            // A separate copy keeps the queued list unchanged when entries are later deselected
            // from the selection manager.
            val result = ArrayList<FileEntry>()
            result.addAll(SelectionManager.getInstance().selected)

            videoCleanFragment.removeManager = RemoveManager()
            val removeManager = videoCleanFragment.removeManager
            if (removeManager != null) {
                val activity = videoCleanFragment.requireActivity()
                removeManager.enqueueItems(
                    activity,
                    result,
                    LoadMediaCallback(this, result)
                )
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }
}
