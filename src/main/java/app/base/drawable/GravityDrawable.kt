package app.base.drawable

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableWrapper
import android.view.Gravity

/**
 * Draws [drawable] at its own size placed in the bounds by [gravity] (Gravity flags; FILL takes the
 * whole bounds, as a plain background would).
 */
class GravityDrawable(drawable: Drawable) : DrawableWrapper(drawable) {
    var gravity: Int = Gravity.FILL

    private val placed = Rect()

    override fun onBoundsChange(bounds: Rect) {
        place(bounds)
    }

    override fun draw(canvas: Canvas) {
        place(bounds)
        super.draw(canvas)
    }

    private fun place(bounds: Rect) {
        val inner = drawable ?: return
        val w = if (inner.intrinsicWidth > 0) inner.intrinsicWidth else bounds.width()
        val h = if (inner.intrinsicHeight > 0) inner.intrinsicHeight else bounds.height()
        Gravity.apply(gravity, w, h, bounds, placed)
        inner.bounds = placed
    }
}
