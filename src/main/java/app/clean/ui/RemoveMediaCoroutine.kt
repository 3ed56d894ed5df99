/*
 * Suspending step that, on the main dispatcher, drains a shared iterator of file entries and, for
 * each entry whose gallery path matches the given item, subtracts its size from the current group,
 * removes it from the group's images, refreshes the images form, deselects it and posts a group
 * refresh on the bus. The loading indicator is hidden after the loop ends.
 */
package app.clean.ui

import app.adapt.model.FileEntry
import app.selection.SelectionManager
import app.guide.holder.ComponentWrapper
import app.gallery.model.GalleryItem
import eventbus.core.impl.CompositeBus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveMediaCoroutine(
    private val callback: ScanCallback,
    private val iterator: Ref.ObjectRef<Iterator<FileEntry>>,
    private val mediaItem: GalleryItem?
) : suspend () -> Unit {

    override suspend operator fun invoke() {
        // Updates the groups and the UI on the main thread
        withContext(Dispatchers.Main) {
            // The loop consumes the shared iterator, so a later run with the same holder sees no
            // entries.
            while (iterator.element.hasNext()) {
                val currentItem = iterator.element.next()
                // With a null item nothing matches, so the loop only drains the iterator before
                // loading is hidden.
                if (mediaItem != null && currentItem.galleryItem!!.path == mediaItem.path) {
                    val group = ImgCleanFragment.modelOf(callback.runnable.fragment).menuRow
                    if (group != null) {
                        // Example: a group sized 500 with a matching entry of 120 drops to 380.
                        group.size = group.size!! - currentItem.size
                    }
                    (group?.images as MutableList<FileEntry>).remove(currentItem)
                    val imagesForm = ImgCleanFragment.modelOf(callback.runnable.fragment).imagesForm
                    imagesForm.refresh(group)
                    SelectionManager.getInstance().deselect(currentItem)
                    val bus = CompositeBus.getInstance()
                    val currentGroup = ImgCleanFragment.modelOf(callback.runnable.fragment).menuRow!!
                    bus.refresh(ComponentWrapper(2, currentGroup))
                }
            }
            callback.runnable.fragment.hideLoading()
        }
    }
}
