// androidx.recyclerview's ItemTouchHelper under its obfuscated name. Its Callback, oOo000oo, takes the
// short names: oO0o0OOO getMovementFlags, oooOO onMove, oOOooO0o onSwiped, oO00OO0O onChildDraw,
// o0oo0ooo getSwipeThreshold, oooO000O interpolateOutOfBoundsScroll.
package o00OOO0O.oo0oo.ooOOoO0

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

open class oo0O0o00_2(callback: Callback) : ItemTouchHelper(callback) {
    abstract class oOo000oo : Callback() {
        abstract fun oO0o0OOO(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int

        abstract fun oooOO(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean

        abstract fun oOOooO0o(viewHolder: RecyclerView.ViewHolder, direction: Int)

        open fun oO00OO0O(
            c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
            dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
        ) = super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        open fun o0oo0ooo(viewHolder: RecyclerView.ViewHolder): Float = super.getSwipeThreshold(viewHolder)

        open fun oooO000O(
            recyclerView: RecyclerView, viewSize: Int, viewSizeOutOfBounds: Int, totalSize: Int, msSinceStartScroll: Long
        ): Int = super.interpolateOutOfBoundsScroll(recyclerView, viewSize, viewSizeOutOfBounds, totalSize, msSinceStartScroll)

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
            oO0o0OOO(recyclerView, viewHolder)

        override fun onMove(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
        ): Boolean = oooOO(recyclerView, viewHolder, target)

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = oOOooO0o(viewHolder, direction)

        override fun onChildDraw(
            c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
            dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
        ) = oO00OO0O(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = o0oo0ooo(viewHolder)

        override fun interpolateOutOfBoundsScroll(
            recyclerView: RecyclerView, viewSize: Int, viewSizeOutOfBounds: Int, totalSize: Int, msSinceStartScroll: Long
        ): Int = oooO000O(recyclerView, viewSize, viewSizeOutOfBounds, totalSize, msSinceStartScroll)
    }
}
