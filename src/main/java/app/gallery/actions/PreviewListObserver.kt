/*
 * Copies each list emitted to the observer into the fragment's selectedItems. It then switches
 * between the empty layout and the header, content and footer views, and hands the list to the
 * adapter for a full redraw.
 */
package app.gallery.actions

import android.view.View
import androidx.lifecycle.Observer

class PreviewListObserver<T>(private val owner: RecycledFragment) : Observer<T> {
    override fun onChanged(t: T) {
        (t as List<app.link.model.parcel.PlaybackRecord>).also {
            // Clearing first replaces the old contents instead of adding the new items after them.
            owner.selectedItems.clear()
            owner.selectedItems.also { item ->
                item.addAll(it)
            }
            // Empty state is shown only when there is nothing to list
            if (owner.selectedItems.isEmpty()) {
                owner.binding.emptyLayout.visibility = View.VISIBLE
                owner.binding.headerView.visibility = View.GONE
                owner.binding.contentView.visibility = View.GONE
                owner.binding.footerView.visibility = View.GONE
            } else {
                owner.binding.emptyLayout.visibility = View.GONE
                owner.binding.headerView.visibility = View.VISIBLE
                owner.binding.contentView.visibility = View.VISIBLE
                owner.binding.footerView.visibility = View.VISIBLE
            }
            owner.adapter.setItems(owner.selectedItems)
            owner.adapter.notifyDataSetChanged()
        }
    }
}
