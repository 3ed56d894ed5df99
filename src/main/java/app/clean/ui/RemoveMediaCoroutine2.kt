/*
 * Walks a shared iterator of file entries on the main dispatcher and drops each entry whose folder
 * path matches the given gallery item from the fragment model's current folder. After each drop it
 * lowers the folder's total size, republishes the folder through folderData, removes the entry
 * from the QMUIDialogHelper instance and posts a MediaChangedEvent with code 2. When the iterator
 * runs out, it hides the fragment's loading indicator.
 */
package app.clean.ui

import app.adapt.model.FileEntry
import app.gallery.model.GalleryItem
import cleaner.media.ui.event.MediaChangedEvent
import cleaner.media.ui.manager.record.QMUIDialogHelper
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class RemoveMediaCoroutine2(
    private val outerScope: LoadMediaCallback,
    private val selectedIterator: Ref.ObjectRef<Iterator<FileEntry>>,
    private val selectedItem: GalleryItem?
) {
    // Removes the entries that belong to the selected folder from the current folder on the main thread.
    suspend operator fun invoke() {
        // LiveData's value setter must run on the main thread, so the whole loop runs there.
        withContext(Dispatchers.Main) {
            while (selectedIterator.element.hasNext()) {
                val item = selectedIterator.element.next()
                // With a null selected item the iterator is drained without changes, and loading
                // is still hidden.
                if (selectedItem == null) continue
                if (item.folder!!.path == selectedItem.path) {
                    val currentFolder = VideoCleanFragment.modelOf(outerScope.`this$0`.fragment).currentFolder
                    currentFolder?.let {
                        // For example, a total of 1000 and a byteCount of 300 leave 700; a null
                        // totalSize throws here.
                        it.totalSize = it.totalSize!! - item.byteCount
                    }
                    (currentFolder!!.files as MutableList<FileEntry>).remove(item)
                    VideoCleanFragment.modelOf(outerScope.`this$0`.fragment).folderData.value = currentFolder
                    QMUIDialogHelper.instance.removeItem(item)
                    EventBus.getDefault().post(
                        MediaChangedEvent(2, VideoCleanFragment.modelOf(outerScope.`this$0`.fragment).currentFolder!!)
                    )
                }
            }
            outerScope.`this$0`.fragment.hideLoading()
        }
    }
}
