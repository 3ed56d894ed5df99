/*
 * Reads gallery items from a content provider through a shared singleton. Each query method builds
 * its selection from filterValue, queries the content resolver with a decoded sort order, and maps
 * rows to GalleryItem through a helper field. Only images or videos with a positive size are kept.
 * loadItems uses mediaQuery's URI and projection, while queryFirst uses folderQuery's URI with a
 * fixed decoded projection. Exceptions are logged and end the read, so callers get whatever rows
 * were collected before the error.
 */
package app.gallery.actions

import android.content.Context
import android.database.Cursor
import android.util.Log
import app.common.text.codec.bytes.ByteStringDecoder
import app.gallery.model.GalleryItem
import app.media.store.ImageMetadataReader
import app.media.store.MediaStoreHelper
import app.media.store.VideoMetadataReader
import app.media.store.VideoStore
import util.xorcipher.StringDecoder

class MediaRepository {
    @JvmField var mediaQuery = MediaStoreHelper()
    @JvmField var folderQuery = VideoStore()
    @JvmField var imageQuery = ImageMetadataReader()
    @JvmField var albumQuery = VideoMetadataReader()

    companion object {
        // Built on the first read of instance; NONE mode takes no lock, so first access is
        // expected from one thread.
        private val instanceLazy by lazy(LazyThreadSafetyMode.NONE) { MediaRepository() }
        val instance: MediaRepository get() = instanceLazy

        init {
            // decoded value is not used
            StringDecoder.decodeString(byteArrayOf(), 31)
        }
    }

    /**
     * Returns a new list on each call; it is empty when the cursor is null or the query fails
     * before the first row.
     */
    fun loadItems(context: Context, filterValue: String, sortMode: Int, thumbSize: Int): List<GalleryItem> {
        val items = mutableListOf<GalleryItem>()

        val contentUri = mediaQuery.contentUri
        val projection = mediaQuery.projection

        // If filterValue equals Int.MIN_VALUE.toString(), that is "-2147483648", selection and
        // args stay null and the query is unfiltered; any other value is bound as the single
        // selection argument.
        val selection: String?
        val selectionArgs: Array<String>?
        if (filterValue != Int.MIN_VALUE.toString()) {
            selection = ByteStringDecoder.decode(byteArrayOf(), 31)
            selectionArgs = arrayOf(filterValue)
        } else {
            selection = null
            selectionArgs = null
        }

        val sortOrder = ByteStringDecoder.decode(byteArrayOf(), 73)

        try {
            val contentResolver = context.applicationContext.contentResolver
            // The resolver may return a null cursor, in which case the let block is skipped and
            // the list stays empty.
            val cursor: Cursor? = contentResolver.query(
                contentUri, projection, selection, selectionArgs, sortOrder
            )

            cursor?.let {
                while (it.moveToNext()) {
                    val galleryItem = mediaQuery.readImageItem(context, it)
                    // Drops rows the helper maps to null, rows that are neither image nor video,
                    // and rows whose size is 0 or less; for example, a 0-byte video is skipped.
                    if (galleryItem != null &&
                        (galleryItem.isImage || galleryItem.isVideo) &&
                        galleryItem.size > 0
                    ) {
                        items.add(galleryItem)
                    }
                }
                it.close()
            }
        } catch (e: Exception) {
            // Any exception ends the loop here, but the items added before it are still returned.
            Log.d(StringDecoder.decodeString(byteArrayOf(), 43), ByteStringDecoder.decode(byteArrayOf(), 255) + e.message)
        }

        return items
    }

    fun queryFirst(context: Context, filterValue: String, sortMode: Int, thumbSize: Int): List<GalleryItem> {
        val items = ArrayList<GalleryItem>()

        val contentResolver = context.applicationContext.contentResolver

        // Uses the same filter rule as loadItems: the Int.MIN_VALUE string means no selection.
        val selection: String?
        val selectionArgs: Array<String>?
        if (filterValue != Int.MIN_VALUE.toString()) {
            selection = ByteStringDecoder.decode(byteArrayOf(), 73)
            selectionArgs = arrayOf(filterValue)
        } else {
            selection = null
            selectionArgs = null
        }

        val projection = arrayOf(
            ByteStringDecoder.decode(byteArrayOf(), 137),
            ByteStringDecoder.decode(byteArrayOf(), 181),
            ByteStringDecoder.decode(byteArrayOf(), 55),
            ByteStringDecoder.decode(byteArrayOf(), 137),
            StringDecoder.decodeString(byteArrayOf(), 213),
            ByteStringDecoder.decode(byteArrayOf(), 252),
            StringDecoder.decodeString(byteArrayOf(), 243),
            ByteStringDecoder.decode(byteArrayOf(), 215),
            StringDecoder.decodeString(byteArrayOf(), 145)
        )

        val sortOrder = StringDecoder.decodeString(byteArrayOf(), 186)

        val contentUri = folderQuery.contentUri

        try {
            contentResolver.query(contentUri, projection, selection, selectionArgs, sortOrder)?.use { cursor ->
                cursor.moveToFirst()
                // The do-while maps the current row before calling moveToNext, so a cursor with N
                // rows produces N calls to toVideoItem.
                do {
                    val galleryItem = folderQuery.toVideoItem(context, cursor)
                    if (galleryItem.isImage || galleryItem.isVideo) {
                        if (galleryItem.size > 0) {
                            items.add(galleryItem)
                        }
                    }
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e: Exception) {
            Log.d(StringDecoder.decodeString(byteArrayOf(), 167), StringDecoder.decodeString(byteArrayOf(), 157) + e.message)
        }

        return items
    }
}
