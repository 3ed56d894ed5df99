package app.clean.ui

import app.adapt.model.FileEntry
import app.selection.SelectionManager

/** A tapped document row of [owner]'s list: the file goes into the shared selection or out of it. */
class EntryCallback(private val owner: DocumentSortFragment) : (FileEntry) -> Unit {
    override fun invoke(entry: FileEntry) {
        SelectionManager.instance.toggle(entry)
        owner.adapter.notifyDataSetChanged()
    }
}
