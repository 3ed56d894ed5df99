// Members AdImageView calls under names their classes do not have.
package com.vellafen.apiimpl.ad.widget

import android.widget.ImageView
import app.image.loader.ImageLoader

internal val ImageLoader.Companion.instance: ImageLoader get() = getInstance()

/** Loads [source] at width x height, [defaultResourceId] while it loads. */
internal fun ImageLoader.load(view: ImageView, source: Any, defaultResourceId: Int, width: Int, height: Int) =
    load(view, source, width, height, defaultResourceId, 0)
