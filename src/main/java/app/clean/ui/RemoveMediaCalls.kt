// The names the media pages' remove coroutines (RemoveMediaCoroutine: images, RemoveMediaCoroutine2:
// videos) use for the page, its view model, the row and the files.
package app.clean.ui

import app.adapt.model.FileEntry
import app.adapt.model.MenuRow
import app.gallery.model.GalleryItem
import app.selection.SelectionManager
import com.vellafen.module.cyleLor.VideoCleanFragment
import o00OOO0O.oo0O0o00.o0OOooO0_2
import ooO000Oo.ooO00ooO.ooO00ooO.oOooooO
import ooOOoO0.oOooooO.oo00o000.model.CleanStatsViewModel

/** The image page's remove callback (one per removal run). */
typealias ScanCallback = ScanRunnable.ScanCallback<*>

internal fun ImgCleanFragment.Companion.modelOf(fragment: ImgCleanFragment): CleanStatsViewModel = model(fragment)

/** The row (the scan's group) the media page lists, and the live row its lists follow. */
internal val CleanStatsViewModel.menuRow: MenuRow? get() = item
internal val CleanStatsViewModel.currentFolder: MenuRow? get() = item
internal val CleanStatsViewModel.imagesForm: o0OOooO0_2<MenuRow?> get() = itemsLiveData
internal val CleanStatsViewModel.folderData: o0OOooO0_2<MenuRow?> get() = itemsLiveData
internal fun o0OOooO0_2<MenuRow?>.refresh(row: MenuRow?) = setValue(row)

/** A row's total size and its files. */
internal var MenuRow.size: Long?
    get() = weight
    set(value) {
        weight = value ?: 0L
    }
internal val MenuRow.images: List<FileEntry>? get() = badges
internal val MenuRow.files: List<FileEntry>? get() = badges

/** The media item a file came from, and its size. */
internal val FileEntry.galleryItem: GalleryItem? get() = folder
internal val FileEntry.byteCount: Long get() = size

/** Drops a removed file from the selection. */
internal fun SelectionManager.removeItem(entry: FileEntry) = deselect(entry)

/** The video page's remove run, as its callback's coroutine reaches the page. */
internal val LoadMediaCallback.`this$0`: LoadMediaRunnable get() = runnable
internal val LoadMediaRunnable.fragment: VideoCleanFragment get() = videoCleanFragment

/** The default bus, and posting a row change on it. */
internal fun oOooooO.Companion.getInstance(): oOooooO = oOOo0OO0()
internal fun oOooooO.refresh(event: Any) {
    o0oo0ooo(event)
}
