package app.clean.ui

import app.adapt.model.FileEntry
import app.gallery.model.GalleryItem
import app.selection.SelectionManager
import com.vellafen.module.cyleLor.VideoCleanFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * One video of the video clean page was removed ([mediaItem], reported by the remove manager): takes
 * its entry out of the page's row and the selection, shows the row again, and ends the loading.
 */
class LoadMediaCoroutine(
    private val callback: LoadMediaCallback,
    private val iterator: Ref.ObjectRef<Iterator<FileEntry>>,
    private val mediaItem: GalleryItem?
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            val fragment = callback.runnable.videoCleanFragment
            val model = VideoCleanFragment.modelOf(fragment)
            while (iterator.element.hasNext()) {
                val entry = iterator.element.next()
                if (mediaItem != null && entry.folder?.path == mediaItem.path) {
                    val row = model.item
                    row?.badges = row?.badges?.filter { it != entry }
                    SelectionManager.instance.deselect(entry)
                    model.itemsLiveData.value = row
                }
            }
            fragment.hideLoading()
        }
    }
}
