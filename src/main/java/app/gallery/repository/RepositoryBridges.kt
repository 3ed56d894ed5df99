// MediaRepository's single instance and the folder readers' projections, as GalleryRepository calls them.
package app.gallery.repository

import app.gallery.actions.MediaRepository
import app.media.store.ImageMetadataReader
import app.media.store.VideoMetadataReader

fun MediaRepository.Companion.getInstance(): MediaRepository = instance

val ImageMetadataReader.projection: Array<String?> get() = getProjection()

val VideoMetadataReader.projection: Array<String?> get() = getProjection()
