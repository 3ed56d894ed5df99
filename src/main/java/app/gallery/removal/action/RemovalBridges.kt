package app.gallery.removal.action

import app.gallery.model.GalleryItem
import app.link.model.parcel.PlaybackRecord

// The removal jobs read these checks as properties.

val GalleryItem.isImage: Boolean get() = isImage()

val GalleryItem.isVideo: Boolean get() = isVideo()

val PlaybackRecord.isChannelMatched: Boolean get() = isChannelMatched()

fun app.context.AppContext.getAppContext(): android.content.Context = appContext
