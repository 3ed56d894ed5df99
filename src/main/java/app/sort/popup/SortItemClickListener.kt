/*
 * Handles a pick in the sort popup: records the key, pins only the matching entries, runs the
 * entry's action, refreshes the list and closes.
 */
package app.sort.popup

import android.view.View
import app.model.KeyedSlot
import app.ui.loading.ItemAdapter
import com.vellafen.module.widget.SortPopWindow

class SortItemClickListener(private val window: SortPopWindow) :
    ItemAdapter.OnItemClickListener<KeyedSlot> {
    override fun onItemClick(view: View, position: Int, item: KeyedSlot) {
        window.selectedTitle = item.key
        for (i in window.adapter.items as List<KeyedSlot>) {
            // Every entry whose key equals the selection is pinned, so duplicate keys pin more
            // than one.
            i.pinned = window.selectedTitle == i.key
        }
        item.value()
        window.adapter.notifyDataSetChanged()
        window.dismiss()
    }
}
