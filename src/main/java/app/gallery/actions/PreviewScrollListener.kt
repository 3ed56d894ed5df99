/*
 * Forwards horizontal scrolling to the gallery panel's recycler view while the panel's drag state
 * is PREVIEW. The three Ref holders are shared with whoever creates this listener, so the
 * accumulated distance and the fractional remainder persist across calls.
 */
package app.gallery.actions

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import app.ui.text.GalleryPanel

/**
 * Preview scroll listener.
 */
class PreviewScrollListener(
    private val gallery: GalleryPanel,
    private val scrolledDistance: Ref.IntRef,
    private val itemWidth: Ref.FloatRef,
    private val pendingOffset: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Only a user drag sets PREVIEW; settling or idle states leave the drag state unchanged.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            gallery.dragState = GalleryPanel.GalleryDrag.PREVIEW
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (gallery.dragState != GalleryPanel.GalleryDrag.PREVIEW) {
            return
        }
        scrolledDistance.element = scrolledDistance.element + dx
        if (abs(scrolledDistance.element.toFloat()) > itemWidth.element) {
            // Example: with itemWidth 100, accumulated dx 150 and offset 0.4, pending is 1.9, so 1
            // pixel is scrolled and 0.9 carries over to the next call.
            val pending = scrolledDistance.element / itemWidth.element.toFloat() + pendingOffset.element
            val distance = pending.toInt()
            pendingOffset.element = pending - distance.toFloat()
            gallery.binding.recyclerView.scrollBy(distance, 0)
            scrolledDistance.element = 0
        }
    }
}
