/*
 * Configures and starts image requests for an ImageView through ImageLoader. Both load and display
 * go through loadInto, which creates a request for the model, lets a lambda configure it, applies
 * defaults, then starts it into the view. Inside that lambda, applyOptions sets the size,
 * placeholder and error images, and the two entry points differ only in the style call made
 * afterwards.
 */
package app.image.loader2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.lib.imageloader.AdConfig
import app.lib.imageloader.ImageLoader
import app.image.loader.ImageLoaderCallbacks

class ImageLoaderImpl : ImageLoaderCallbacks {

    override fun load(
        imageView: ImageView,
        model: Any,
        overrideWidth: Int,
        overrideHeight: Int,
        placeholderId: Int,
        errorId: Int
    ): Boolean {
        loadInto(imageView, model) { builder, _ ->
            applyOptions(builder, overrideWidth, overrideHeight, placeholderId, errorId)
            builder.applyLoadStyle()
        }
        // Always returns true; nothing here reports whether the image actually loaded.
        return true
    }

    override fun display(
        imageView: ImageView,
        model: Any,
        overrideWidth: Int,
        overrideHeight: Int,
        placeholderId: Int,
        errorId: Int
    ): Boolean {
        loadInto(imageView, model) { builder, _ ->
            applyOptions(builder, overrideWidth, overrideHeight, placeholderId, errorId)
            builder.applyDisplayStyle()
        }
        return true
    }

    /**
     * The lambda receives the same builder in both parameters; applyDefaults runs after the
     * lambda, and into is called last to start the request.
     */
    fun loadInto(
        imageView: ImageView,
        model: Any,
        block: (AdConfig<Drawable>, AdConfig<Drawable>) -> Unit
    ) {
        val builder = ImageLoader.with(imageView.context)
            .load(model)
            .also { block(it, it) }
        builder.applyDefaults()
        builder.into(imageView)
    }

    private fun applyOptions(
        loader: AdConfig<Drawable>,
        overrideWidth: Int,
        overrideHeight: Int,
        placeholderId: Int,
        errorId: Int
    ) {
        // Size is overridden only when both sides are positive, so 200x0 keeps the loader's own
        // sizing.
        if (overrideWidth > 0 && overrideHeight > 0) {
            loader.overrideSize(overrideWidth, overrideHeight)
        }
        // An id of 0 means none was given and falls back to the empty-image resource, so a
        // placeholder is set on every request.
        if (placeholderId != 0) {
            loader.placeholder(placeholderId)
        } else {
            loader.placeholder(ImageResources.api_icon_image_empty)
        }
        // Same fallback rule as the placeholder: 0 selects the empty-image resource.
        if (errorId != 0) {
            loader.error(errorId)
        } else {
            loader.error(ImageResources.api_icon_image_empty)
        }
    }
}
