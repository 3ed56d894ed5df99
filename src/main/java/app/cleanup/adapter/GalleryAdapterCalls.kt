// The calls the gallery and recycle-bin row binders make under other names: the items of the
// multi-type list they are registered in, and the image loader's Glide-style chain.
package app.cleanup.adapter

import android.view.View
import app.image.loader.ImageLoader
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.drakeet.multitype.MultiTypeAdapter

/** The rows the list shows now. */
internal fun MultiTypeAdapter.items(): List<Any> = items

internal fun ImageLoader.Companion.with(view: View): RequestManager = Glide.with(view)
