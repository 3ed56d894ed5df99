/*
 * Rebuilds the owner's list for an emitted Int id, only when that id is selected.
 */
package app.clean.ui

import androidx.lifecycle.Observer

class SelectedIdObserver<T>(
    val owner: DocumentSortFragment
) : Observer<Any> {
    override fun onChanged(v: Any) {
        val id = ((v as Int)).toInt()
        if (owner.selectedIds.contains(id)) owner.rebuildList(id)
    }
}
