/*
 * Toggles the row's entry in the shared SelectionManager, then has that row redrawn so its check
 * mark follows the new state.
 */
package app.cleanup.adapter3

import android.view.View
import app.adapt.model.FileEntry
import app.selection.SelectionManager

class SelectClickListener(val holder: DocumentAdapter.DocumentViewHolder, val item: FileEntry) : View.OnClickListener {

    override fun onClick(v: View) {
        SelectionManager.getInstance().toggle(item)
        // layoutPosition is read at click time rather than at bind time, so the notification
        // targets the row's current slot.
        holder.ownerAdapter.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
