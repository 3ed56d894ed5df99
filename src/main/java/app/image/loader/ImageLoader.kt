/*
 * Routes image requests to whichever ImageLoaderCallbacks implementation is held as this object's
 * value, through one lazily created shared instance. loadImage turns one size into a square
 * request and calls load. load and display each fetch the held implementation through
 * resolveCallbacks and pass all six arguments on unchanged. When nothing is held, the lookup logs
 * through LoaderName and the request returns false, so an implementation must be registered before
 * any request can succeed.
 */
package app.image.loader

import android.widget.ImageView
import app.StringDecoder
import app.adapt.api.Holder
import app.adapt.model.Consumer

/**
 * Image loading entry point. 图片加载入口。
 *
 * Delegates to a registered [ImageLoaderCallbacks]. All methods return false
 * gracefully when no callback is registered. 委托给已注册的图片加载回调，未注册时返回 false。
 */
class ImageLoader : Holder<ImageLoaderCallbacks>(), ImageLoaderCallbacks {

    companion object {
        @get:JvmName("lazyInstance")
        private val instance by lazy { ImageLoader() }

        init { StringDecoder.decode(byteArrayOf(), 84) }

        /**
         * Returns the same instance on every call, built on first access.
         */
        fun getInstance(): ImageLoader = instance
    }

    /** Loads with [size] used as both width and height. / 以 size 同时作为宽和高加载 */
    fun loadImage(
        imageView: ImageView,
        source: Any,
        size: Int = 0,
        defaultResourceId: Int = 0,
        fallbackResourceId: Int = 0
    ): Boolean = load(imageView, source, size, size, defaultResourceId, fallbackResourceId)

    /**
     * Returns the held value as is, and logs each time it is null.
     */
    private fun resolveCallbacks(secondary: Consumer<*>? = null): ImageLoaderCallbacks? {
        val impl = this.value
        return when {
            impl == null -> {
                LoaderName.info(StringDecoder.decode(byteArrayOf(), 78), StringDecoder.decode(byteArrayOf(), 147))
                null
            }
            else -> impl
        }
    }

    override fun display(
        imageView: ImageView,
        source: Any,
        width: Int,
        height: Int,
        defaultResourceId: Int,
        fallbackResourceId: Int
    ): Boolean = resolveCallbacks()?.display(imageView, source, width, height, defaultResourceId, fallbackResourceId) ?: false

    /**
     * A false result means either no implementation is held or the implementation itself returned
     * false.
     */
    override fun load(
        imageView: ImageView,
        source: Any,
        width: Int,
        height: Int,
        defaultResourceId: Int,
        fallbackResourceId: Int
    ): Boolean = resolveCallbacks()?.load(imageView, source, width, height, defaultResourceId, fallbackResourceId) ?: false

}
