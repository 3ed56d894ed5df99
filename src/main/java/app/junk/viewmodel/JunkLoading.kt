// First step of the junk scene: scans the junk (cache sweep) through RequestCache, which keeps the
// SyncManager under its limit (1) for the clean steps, and hands the entries found to the view model.
package app.junk.viewmodel

import app.adapt.model.FileEntry
import app.cache.lazy.RequestCache
import app.cache.sweep.CacheSweeper
import app.junk.scan.SyncManager

suspend fun loadJunkItems(viewModel: JunkViewModel): Boolean {
    val manager = SyncManager(SyncManager.Builder().setLimit(1).setItems(listOf(CacheSweeper())))
    val found = ArrayList<FileEntry>()
    RequestCache.instance.store(manager) { playlist ->
        found.clear()
        playlist.tracks?.forEach { row -> row.badges?.let(found::addAll) }
    }
    viewModel.itemsInternal = found
    return true
}
