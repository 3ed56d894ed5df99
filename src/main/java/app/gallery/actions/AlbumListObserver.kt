/*
 * Replaces the panel's items with each emitted list, then points the grid and list adapters at
 * that shared list and redraws both.
 */
package app.gallery.actions

import androidx.lifecycle.Observer
import app.gallery.model.GalleryItem
import app.ui.text.GalleryPanel

class AlbumListObserver<T>(private val panel: GalleryPanel) : Observer<List<GalleryItem>> {
        override fun onChanged(value: List<GalleryItem>) {
            panel.items.clear()
            panel.items.addAll(value)
            // The panel's own lists are refreshed before the adapters take the new items.
            GalleryPanel.refreshLists(panel)
            GalleryPanel.getGridAdapter(panel).setItems(panel.items)
            GalleryPanel.getListAdapter(panel).setItems(panel.items)
            GalleryPanel.getGridAdapter(panel).notifyDataSetChanged()
            GalleryPanel.getListAdapter(panel).notifyDataSetChanged()
        }
    }
