/*
 * Receives the item reported by the remove manager and launches a coroutine on ScopeHelper that
 * runs RemoveMediaCoroutine2 over the entry list.
 */
package app.clean.ui

import app.adapt.model.Callback2
import app.adapt.model.FileEntry
import app.storage2.ScopeHelper
import app.gallery.model.GalleryItem
import kotlin.jvm.internal.Ref

class LoadMediaCallback(val runnable: LoadMediaRunnable, val list: List<FileEntry>) : Callback2<GalleryItem?> {
    override fun accept(galleryItem: GalleryItem?) {
        // The iterator sits in a Ref holder so the coroutine shares and advances one iterator
        // state.
        val iteratorRef = Ref.ObjectRef<Iterator<FileEntry>>()
        iteratorRef.element = list.iterator()
        ScopeHelper.launch {
            RemoveMediaCoroutine2(this, iteratorRef, galleryItem)()
        }
    }
}
