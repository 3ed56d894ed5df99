// The media queries as MediaRepository reads them: as properties.
package app.gallery.actions

import android.net.Uri
import app.gallery.model.GalleryItem
import app.media.store.MediaStoreHelper
import app.media.store.VideoStore

val MediaStoreHelper.projection: Array<String> get() = getProjection()

val VideoStore.contentUri: Uri get() = getContentUri()

val GalleryItem.isImage: Boolean get() = isImage()

val GalleryItem.isVideo: Boolean get() = isVideo()
