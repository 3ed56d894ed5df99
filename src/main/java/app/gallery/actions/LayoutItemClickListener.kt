/*
 * Tracks one decoded event name through the event dispatcher on each gallery layout item click,
 * and ignores the parent, view and position.
 */
package app.gallery.actions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cache.debug.EventDispatcher
import app.security.XorCipher
import com.vellafen.gallery.view.GalleryLayoutManager

object LayoutItemClickListener :
        GalleryLayoutManager.OnItemClickListener {
        override fun onItemClick(parent: RecyclerView?, view: View?, position: Int) {
            EventDispatcher.trackEvent(XorCipher.decodeString(ByteArray(0), 26))
        }
    }
