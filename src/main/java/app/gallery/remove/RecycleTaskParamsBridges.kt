// RecycleTaskParams' owner and callback under the names RemoveManager reads.
package app.gallery.remove

import app.gallery.model.GalleryItem
import app.gallery.removal.action.RecycleTaskParams

val RecycleTaskParams.model: GalleryItem get() = owner as GalleryItem

val RecycleTaskParams.onStatus get() = callback
