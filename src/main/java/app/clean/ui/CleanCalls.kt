// The calls the clean pages make under other names: the view model store's map and the factory's
// create (as the scene headers make them), the shared SelectionManager's list and its live list,
// the tab layout's tab and custom view, the page type and selected sort/filter of CleanStatsViewModel,
// the pages' bindings and models.
package app.clean.ui

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.adapt.model.FileEntry
import app.adapt.model.MenuRow
import app.storage2.FileUtils2
import app.ui.helper.TabDialogHelper
import app.cleanup.databinding.CleanFragmentBinding
import app.cleanup.databinding.DocumentSortFragmentBinding
import app.scenes.ViewModelStoreAccess
import app.selection.SelectionManager
import com.google.android.material.tabs.TabLayout
import o00OOO0O.oo0O0o00.o0OOooO0_2
import ooOOoO0.oOooooO.oo00o000.model.CleanStatsViewModel

internal val ViewModelStore.ooO00ooO
    get() = ViewModelStoreAccess.viewModels(this)

internal fun <T : ViewModel> ViewModelProvider.Factory.ooO00ooO(modelClass: Class<T>): T = create(modelClass)

internal fun ViewModel.ooOOoO0() = ViewModelStoreAccess.cleared(this)

/** onRequery for the view model found under the key (none: nothing to requery). */
internal fun o00OOO0O.oo0O0o00.o0oOOooO.ooOOoO0_2.oOOo0OO0(viewModel: ViewModel?) {
    if (viewModel != null) oOOo0OO0(viewModel)
}

internal fun SelectionManager.Companion.getInstance(): SelectionManager = instance

/** The selected files as a live list. */
internal val SelectionManager.selectedItems: o0OOooO0_2<List<FileEntry>> get() = selectedFiles

internal val SelectionManager.selectedList: ArrayList<FileEntry> get() = selected

internal fun TabLayout.oooO000O(index: Int): TabLayout.Tab? = getTabAt(index)

internal var TabLayout.Tab.ooOOoO0: View?
    get() = customView
    set(value) {
        customView = value
    }

/** Redraws the tab with its custom view. */
internal fun TabLayout.Tab.oOooooO() {
    setCustomView(customView)
}

/** The page type (2 images, 3 videos, 4 documents), which the model keeps as [CleanStatsViewModel.size]. */
internal val CleanStatsViewModel.type: Int get() = size
internal val CleanStatsViewModel.mode: Int get() = size

/** The sort or filter picked in a tab's menu (1/2 size, 4/8 date, 16..512 file kinds). */
internal val CleanStatsViewModel.flow: o0OOooO0_2<Int> get() = typesLiveData
internal val CleanStatsViewModel.state: o0OOooO0_2<Int> get() = typesLiveData
internal val CleanStatsViewModel.adSettingsHolder: o0OOooO0_2<Int> get() = typesLiveData

internal fun o0OOooO0_2<Int>.selectType(type: Int) = setValue(type)
internal fun o0OOooO0_2<Int>.goTo(type: Int) = setValue(type)
internal fun o0OOooO0_2<Int>.moveTo(type: Int) = setValue(type)
internal fun o0OOooO0_2<Int>.applyFlag(type: Int) = setValue(type)
internal fun o0OOooO0_2<Int>.set(type: Int) = setValue(type)

internal fun CleanDocumentFragment.Companion.model(fragment: CleanDocumentFragment): CleanStatsViewModel =
    modelOf(fragment)

internal val CleanDocumentFragment.binding: CleanFragmentBinding
    get() = CleanDocumentFragment.bindingOf(this)

internal fun DocumentSortFragment.Companion.binding(fragment: DocumentSortFragment): DocumentSortFragmentBinding =
    fragment.mBinding as DocumentSortFragmentBinding

/** Every file of the page is selected (the select-all box is set). */
internal var DocumentSortFragment.isAllChecked: Boolean
    get() = inSelectMode
    set(value) {
        inSelectMode = value
    }

internal fun DocumentSortFragment.rebuildList(type: Int) = DocumentSortFragment.rebuildList(this, type)

/** The documents page under the name its footer listeners use. */
typealias CleanFragment = CleanDocumentFragment

internal fun CleanDocumentFragment.Companion.deleteItem(fragment: CleanDocumentFragment, entry: FileEntry): Boolean =
    deleteEntry(fragment, entry)

/** The page's two footer buttons as the empty-selection observer names them. */
internal val CleanFragmentBinding.cleanButton: View get() = cleanView
internal val CleanFragmentBinding.deleteButton: View get() = shareView

/** The page type, reported with the share and clean events. */
internal val CleanStatsViewModel.routeId: Int get() = size

/** The row (a scan's group) whose files the page lists. */
internal val CleanStatsViewModel.currentRow: MenuRow? get() = item

/** The live row the pages list from; [submit] hands them the changed row. */
internal val CleanStatsViewModel.adapter: o0OOooO0_2<MenuRow?> get() = itemsLiveData
internal fun o0OOooO0_2<MenuRow?>.submit(row: MenuRow?) = setValue(row)

/** A row's total size. */
internal var MenuRow.totalSize: Long
    get() = weight
    set(value) {
        weight = value
    }

internal fun SelectionManager.select(entries: List<FileEntry>, isSelect: Boolean) = updateSelection(entries, isSelect)

internal val TabDialogHelper.tabIds: ArrayList<Int> get() = getTabIds()
internal val TabDialogHelper.defaultTabIds: ArrayList<Int> get() = getDefaultTabIds()

internal val FileUtils2.instance: FileUtils2 get() = this

// The kind checks take a file's mime type, which may be unknown (null: no kind).
internal fun FileUtils2.isAudioFile(mimeType: String?): Boolean = mimeType != null && isAudioFile(mimeType)
internal fun FileUtils2.isImageFile(mimeType: String?): Boolean = mimeType != null && isImageFile(mimeType)
internal fun FileUtils2.isDocumentFile(mimeType: String?): Boolean = mimeType != null && isDocumentFile(mimeType)
internal fun FileUtils2.isTextFile(mimeType: String?): Boolean = mimeType != null && isTextFile(mimeType)
internal fun FileUtils2.isOtherFile(mimeType: String?): Boolean = mimeType != null && isArchiveFile(mimeType)
