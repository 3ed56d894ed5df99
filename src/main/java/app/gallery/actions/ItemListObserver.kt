/*
 * Replaces the recycled-photos activity's full item list with each emitted list of playback
 * records, then asks the activity to rebuild its lists.
 */
package app.gallery.actions

import androidx.lifecycle.Observer
import app.link.model.parcel.PlaybackRecord as GalleryItem
import app.gallery.recycled.RecycledPhotosActivity

class ItemListObserver<T>(private val holder: RecycledPhotosActivity) :
        Observer<List<GalleryItem>> {
        override fun onChanged(value: List<GalleryItem>) {
            holder.allItems.clear()
            holder.allItems.addAll(value)
            holder.refreshLists()
        }
    }
