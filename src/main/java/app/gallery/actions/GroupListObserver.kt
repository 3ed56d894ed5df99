/*
 * Fills the panel's album dialog with each emitted list of share links, creating the dialog once
 * and reusing it afterwards.
 */
package app.gallery.actions

import androidx.lifecycle.Observer
import app.album.ui.dialog.AlbumDialogFragment
import app.gallery.model.ShareLink
import app.ui.text.GalleryPanel

class GroupListObserver<T>(val panel: GalleryPanel) : Observer<List<ShareLink>> {
        override fun onChanged(value: List<ShareLink>) {
            // The dialog is built only on the first emission, and later lists reuse the stored
            // instance along with its item click listener.
            if (panel.albumDialog == null) {
                AlbumDialogFragment.newInstance().apply {
                    panel.albumDialog = this
                    addItemClickListener(ItemActionHandler(this@GroupListObserver))
                }
            }

            panel.albumDialog?.apply {
                items.clear()
                items.addAll(value)
                albumAdapter.setItems(items)
                albumAdapter.notifyDataSetChanged()
            }
        }
    }
