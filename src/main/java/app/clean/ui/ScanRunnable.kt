package app.clean.ui

import app.adapt.model.Callback2
import app.gallery.model.GalleryItem
import app.gallery.remove.RemoveManager
import app.selection.SelectionManager
import app.storage2.ScopeHelper

class ScanRunnable(private val fragment: ImgCleanFragment) : Runnable {
    override fun run() {
        try {
            val items = ArrayList<app.adapt.model.FileEntry>()
            SelectionManager.instance.selected.filterTo(items) { true }
            fragment.listState = RemoveManager()
            fragment.listState?.enqueueItems(fragment.requireActivity(), items, ScanCallback(this, items))
        } catch (t: Exception) {
            // failures while starting the removal are ignored
        }
    }

    class ScanCallback<T>(private val scanRunnable: ScanRunnable, private val list: List<app.adapt.model.FileEntry>) : Callback2<T> {
        override fun accept(t: T) {
            val item = t as GalleryItem
            var iter = list.iterator()
            ScopeHelper.launch {
                scanRunnable.fragment.listState
                    ?.let { if (it.pendingQueue.isEmpty()) scanRunnable.fragment.hideLoading() }
            }
        }

    }
}
