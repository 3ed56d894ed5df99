package app.clean.ui

import app.model.Payload
import app.selection.SelectionManager

/** A tapped group box of [owner]'s list: selects every file of the group, or unselects them all when all were selected. */
class HeaderCallback(private val owner: DocumentSortFragment) : (Payload) -> Unit {
    override fun invoke(group: Payload) {
        val selection = SelectionManager.instance
        if (selection.selected.containsAll(group.items)) {
            group.items.forEach { selection.deselect(it) }
        } else {
            selection.updateSelection(group.items, false)
        }
        owner.adapter.notifyDataSetChanged()
    }
}
