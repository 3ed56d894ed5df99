/*
 * Handles item clicks from the gallery layout manager by reporting one group event whose name is
 * decoded on each click; the view and position are ignored.
 */
package app.gallery.actions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache.debug.EventDispatcher
import app.crypto.XorCipher
import com.vellafen.gallery.view.GalleryLayoutManager

object GalleryItemClickListener : GalleryLayoutManager.OnItemClickListener {

    override fun onItemClick(recyclerView: RecyclerView, view: View, position: Int) {
        EventDispatcher.reportGroupEvent(XorCipher.StringDecoder.decodeString( byteArrayOf(), 164))

    }
}
