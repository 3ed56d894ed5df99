/*
 * Overlay page that shows one drawable resource. Each createView call builds a new ImageView
 * inside a new FrameLayout in code, with no layout inflation. It sits on layer 0 at the top.
 */
package app.ui.guide

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.overlay.state.OverlayProvider

internal class ImageResourceItem(private val imageRes: Int) : OverlayProvider {
    override val layer: Int
        get() = 0

    override fun createView(inflater: LayoutInflater): View {
        val context = inflater.context
        val imageRes = imageRes

        // The FrameLayout, not the ImageView, is returned as the overlay root.
        val layout = FrameLayout(context)

        val view = ImageView(context)
        view.setImageResource(imageRes)
        layout.addView(view)

        return layout
    }

    override val enterAnimation: Int
        get() = -20
    override val exitAnimation: Int
        get() = 4
    override val gravity: Int
        get() = Gravity.TOP
}
