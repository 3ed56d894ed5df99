/*
 * Binds a view by loading url into it with Glide. The load uses a crossfade-style transition and a
 * solid color placeholder, which shows until the image arrives.
 */
package app.feed.ui

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import app.base.ui.glide.CacheStrategies
import com.bumptech.glide.RequestManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

class ImageLoadingView(
    var url: String,
) : ViewBinder(null) {

    override fun bind(view: View) {
        // A safe-style cast: a null view skips the load, while a view that is not an ImageView
        // throws ClassCastException.
        val imageView = view as ImageView?
        if (imageView != null) {
            (Glide.with(imageView) as RequestManager)
                .load(url)
                .transition(DrawableTransitionOptions().transition(CacheStrategies.DEFAULT))
                .placeholder(ColorDrawable(0xFFF2F2F2.toInt()))
                .into(imageView)
        }
    }
}
