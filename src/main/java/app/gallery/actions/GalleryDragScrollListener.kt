/*
 * Forwards drags on a thumbnail strip to the gallery's own RecyclerView, scaled by the shared
 * scale, and snaps the gallery to its current index when scrolling stops. The THUMBNAIL drag
 * state, set when dragging starts, gates both the scaled scrolling and the snap.
 */
package app.gallery.actions

import androidx.recyclerview.widget.RecyclerView
import app.ui.text.GalleryPanel
import kotlin.jvm.internal.Ref

class GalleryDragScrollListener(val gallery: GalleryPanel, val scale: Ref.FloatRef, val offset: Ref.FloatRef) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            gallery.dragState = GalleryPanel.GalleryDrag.THUMBNAIL
        }
        if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                gallery.dragState == GalleryPanel.GalleryDrag.THUMBNAIL) {
            val index = GalleryPanel.getState(gallery).index
            GalleryPanel.snapTo(gallery, index)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (gallery.dragState == GalleryPanel.GalleryDrag.THUMBNAIL) {
            // Scroll by the whole pixels and carry the fractional rest to the next call
            offset.element += dx * scale.element
            // Example: offset 0.2, dx 3 and scale 0.5 give 1.7, so 1 pixel is scrolled and 0.7 is
            // kept.
            val offsetX = offset.element.toInt()
            offset.element -= offsetX
            GalleryPanel.getLayout(gallery).recyclerView.scrollBy(offsetX, 0)
        }
    }
}
