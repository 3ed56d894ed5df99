package app.lib.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app's Glide entry (the generated-API form, GlideApp): with(context) gives the requests of
 * that context, whose load(model) starts an [AdConfig] request.
 */
object ImageLoader {
    @JvmStatic
    fun with(context: Context): Requests = Requests(Glide.with(context))

    class Requests(val manager: RequestManager) {
        fun load(model: Any?): AdConfig<Drawable> = AdConfig(manager.load(model))
    }
}
