package app.adapt.model

import android.net.Uri
import app.gallery.model.GalleryItem
import java.net.URLConnection

/**
 * One file found by a scan (cache, junk, media, documents, apks), as listed, selected and deleted.
 * [uri] is set for files reached through the storage access framework, else [path] is used.
 */
data class FileEntry(
    val packageName: String? = null,
    /** 3 marks a video. */
    val state: Int = 0,
    val type: Int = 0,
    val title: String = "",
    val description: String = "",
    val dateAdded: Long = 0L,
    val size: Long = 0L,
    val path: String = "",
    /** The gallery item the file stands for, when it came from the media store. */
    val folder: GalleryItem? = null,
    /** Category the list filters on. */
    val index: Int = 0,
    val uri: Uri? = null
) {
    /**
     * The form the media-store scans build an entry in: [name] is the title, [fileAbsolutePath] the file
     * and [returnGalleryItem] the media item it came from ([isDir] and [depth] are not kept).
     */
    constructor(
        isDir: Boolean, depth: Int, name: String, path: String, lastMod: Long, size: Long,
        fileAbsolutePath: String, returnGalleryItem: GalleryItem?
    ) : this(title = name, dateAdded = lastMod, size = size, path = fileAbsolutePath.ifEmpty { path }, folder = returnGalleryItem)

    /** Mime type guessed from the file name, null when unknown. */
    val mimeType: String?
        get() = URLConnection.guessContentTypeFromName(path.ifEmpty { title })

    /** The names some callers read [dateAdded] and [size] under. */
    val time: Long get() = dateAdded
    val fileSize: Long get() = size
}
