package shared.widget.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.core.ui.kit.widget.divider.Divider

/**
 * Item decoration that paints a [Divider] between the rows of a list: under each row for a vertical
 * list, right of each row for a horizontal one (none after the last row).
 */
class SecurityCheckItem(@Suppress("UNUSED_PARAMETER") context: Context, private val orientation: Int) :
    RecyclerView.ItemDecoration() {

    private var divider: Divider? = null

    fun setDivider(divider: Divider) {
        this.divider = divider
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        return position == RecyclerView.NO_POSITION || position >= count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val size = divider?.size ?: 0
        if (size <= 0 || isLast(view, parent)) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, size)
        } else {
            outRect.set(0, 0, size, 0)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        val drawable = divider.drawable ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            if (orientation == RecyclerView.VERTICAL) {
                drawable.setBounds(parent.paddingLeft, child.bottom, parent.width - parent.paddingRight, child.bottom + divider.size)
            } else {
                drawable.setBounds(child.right, parent.paddingTop, child.right + divider.size, parent.height - parent.paddingBottom)
            }
            drawable.draw(canvas)
        }
    }
}
