package app.base.ui.glide

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

// Glide's request manager under the name the feed's image rows use.
typealias RequestManager = com.bumptech.glide.RequestManager

/** The transitions of the feed's images: [DEFAULT] cross-fades from the placeholder. */
object CacheStrategies {
    @JvmField
    val DEFAULT: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
