package app.image.loader

import android.widget.ImageView

/**
 * Image loading callback interface. 图片加载回调接口。
 *
 * Implement this to provide image loading capability.
 * 实现此接口以提供图片加载能力。
 *
 * @see [ImageLoader] 图片加载器入口
 */
interface ImageLoaderCallbacks {
    /** Load image from source. / 从源加载图片 */
    fun load(
        imageView: ImageView,
        source: Any,
        width: Int,
        height: Int,
        defaultResourceId: Int,
        fallbackResourceId: Int
    ): Boolean

    /** Display image. / 显示图片 */
    fun display(
        imageView: ImageView,
        source: Any,
        width: Int,
        height: Int,
        defaultResourceId: Int,
        fallbackResourceId: Int
    ): Boolean
}
