/*
 * Animates a dragged RecyclerView item. The item follows the finger and tilts and shrinks as it
 * moves vertically. When oOOooO0o runs, it resets the view's transforms, then calls onClear and
 * then onSwiped with the item's adapter position.
 */
package app.ui.gallery

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView
import o00OOO0O.oo0oo.ooOOoO0.oo0O0o00_2

class SwipeToDismissCallback(
    @JvmField val onSwiped: (position: Int) -> Unit,
    @JvmField val onClear: () -> Unit
) : oo0O0o00_2.oOo000oo() {
    override fun oO0o0OOO(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Packed per-state movement flags.
        return 3329
    }

    override fun oooOO(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun oOOooO0o(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Transforms are reset so a recycled view does not keep the drag's tilt, scale or offset.
        viewHolder.itemView.rotation = 0f
        viewHolder.itemView.scaleX = 1f
        viewHolder.itemView.scaleY = 1f
        viewHolder.itemView.translationX = 0f
        viewHolder.itemView.translationY = 0f
        onClear()
        onSwiped.invoke(viewHolder.adapterPosition)
    }

    override fun oO00OO0O(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val absDY = Math.abs(dY)
        viewHolder.itemView.translationX = dX
        viewHolder.itemView.translationY = dY
        // Rotation grows with vertical distance, whatever its sign: dY = -240 gives a 10 degree
        // tilt.
        viewHolder.itemView.rotation = absDY / 24
        // Scale only updates below 500 units of vertical travel, so absDY = 200 gives 0.8. Beyond
        // 500, the last scale that was set stays.
        if (absDY < 500) {
            val scale = (1000 - absDY) / 1000f
            viewHolder.itemView.apply {
                scaleX = scale
                scaleY = scale
            }
        }
    }

    override fun o0oo0ooo(viewHolder: RecyclerView.ViewHolder): Float {
        return 0.2f
    }

    override fun oooO000O(
        recyclerView: RecyclerView,
        viewSize: Int,
        viewSizeOutOfBounds: Int,
        totalSize: Int,
        msSinceStartScroll: Long
    ): Int {
        return 0
    }
}
