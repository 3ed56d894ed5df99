package app.base.ui.glide

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/** The transitions of the feed's images: [DEFAULT] cross-fades from the placeholder. */
object CacheStrategies {
    @JvmField
    val DEFAULT: DrawableCrossFadeFactory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
}
