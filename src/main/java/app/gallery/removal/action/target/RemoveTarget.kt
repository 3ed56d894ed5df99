package app.gallery.removal.action.target

import app.gallery.model.GalleryItem

/** The media item a removal works on. */
class RemoveTarget(@JvmField val model: GalleryItem)
