// ImageLoader's companion keeps its instance private; this package reads it as ImageLoader.instance.
package ads.nativead.render

import app.image.loader.ImageLoader

internal val ImageLoader.Companion.instance: ImageLoader
    get() = ImageLoader.getInstance()
