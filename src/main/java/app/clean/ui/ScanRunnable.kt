/*
 * Starts removal of the selected entries. The runnable copies the selection, gives the fragment a
 * fresh RemoveManager and enqueues the copy. The callback then launches a coroutine with an
 * iterator over that same list and the item it received.
 */
package app.clean.ui

import app.adapt.model.Callback2
import app.gallery.model.GalleryItem
import app.gallery.remove.RemoveManager
import app.selection.SelectionManager
import app.storage2.ScopeHelper

class ScanRunnable(val fragment: ImgCleanFragment) : Runnable {
    override fun run() {
        try {
            val items = ArrayList<app.adapt.model.FileEntry>()
            // filterTo with an always-true predicate copies the selection into its own list, so
            // the enqueued items and the callback's iterator share one snapshot.
            SelectionManager.instance.selected.filterTo(items) { true }
            fragment.listState = RemoveManager()
            fragment.listState?.enqueueItems(fragment.requireActivity(), items, ScanCallback(this, items))
        } catch (t: Exception) {
            // failures while starting the removal are ignored
        }
    }

    class ScanCallback<T>(val runnable: ScanRunnable, private val list: List<app.adapt.model.FileEntry>) : Callback2<T> {
        override fun accept(t: T) {
            val item = t as GalleryItem?
            var iter = list.iterator()
            ScopeHelper.launch(RemoveMediaCoroutine(this, kotlin.jvm.internal.Ref.ObjectRef<Iterator<app.adapt.model.FileEntry>>().apply { element = iter }, item))
        }

    }
}
