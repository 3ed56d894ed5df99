/*
 * Overlay page that inflates a guide layout and forwards taps on its image to an optional
 * listener, passed through throttleClicks. Its layer, animation and gravity values are fixed, and
 * gravity pins the view to the top.
 */
package app.ui.guide

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.databinding.QuavilorItemGuideFirstBinding
import app.permission.request.throttleClicks
import app.ui.overlay.state.OverlayProvider

internal class ClickableGuideItem(private val clickListener: View.OnClickListener?) : OverlayProvider {
    override val layer: Int
        get() = -18

    override fun createView(inflater: LayoutInflater): View {
        val binding = QuavilorItemGuideFirstBinding.inflate(inflater)
        val imageView = binding.imageView
        // A null listener leaves the image wired for clicks, but taps then do nothing.
        imageView.throttleClicks { v ->
            clickListener?.onClick(v)
        }
        return binding.root
    }

    override val enterAnimation: Int
        get() = 90

    override val exitAnimation: Int
        get() = 4
    override val gravity: Int
        get() = Gravity.TOP
}
