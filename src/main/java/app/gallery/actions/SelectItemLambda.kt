/*
 * Maps a clicked position to the panel's item at that index and selects that item.
 */
package app.gallery.actions

import app.ui.text.GalleryPanel

class SelectItemLambda(private val panel: GalleryPanel) : (Int) -> Unit {
        override fun invoke(position: Int) {
            GalleryPanel.selectItem(panel, panel.items[position])
        }
    }
