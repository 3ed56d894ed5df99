package app.base.framework.ui.core.widget.drawable

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable

/**
 * The rounded card behind a guide or permission dialog (and a banner), filled with [color]
 * (0: white); corners of 12 dp at the context's density.
 */
class GuideBackgroundDrawable(context: Context?, color: Int) : GradientDrawable() {
    init {
        val density = (context?.resources ?: android.content.res.Resources.getSystem()).displayMetrics.density
        shape = RECTANGLE
        cornerRadius = 12 * density
        setColor(if (color == 0) Color.WHITE else color)
    }
}
