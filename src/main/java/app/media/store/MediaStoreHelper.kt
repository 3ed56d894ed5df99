/*
 * Copies an image into the app's storage directory, registers the copy with the platform media
 * store by an insert and a media scan, and reads gallery entries back by querying that same
 * content URI. queryImages gets its column list from getProjection and its URI from contentUri,
 * then hands each cursor row to readImageItem. It keeps only the items that pass the filters in
 * readImageItem and in its own loop. Column names, the selection and the sort order all come from
 * decode calls at runtime rather than from literals.
 */
package app.media.store

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.core.filetype.util.Analytics
import app.core.text.codec.strings.ByteStringDecoder
import app.gallery.model.GalleryItem
import app.storage2.FileUtils
import protect.strings.XorCipher
import java.io.File

/**
 * Holds no instance state; every method works only from its arguments, the decoded names and the
 * contentUri getter.
 */
class MediaStoreHelper {

    companion object {
        /**
         * Runs once, when the companion is first initialized; the decoded result is discarded.
         */
        init {
            XorCipher.decode(byteArrayOf(), 242)
        }
    }

    /**
     * A completion callback that does nothing, so the scan in addImageToGallery runs without any
     * reaction when it finishes.
     */
    object ScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
        override fun onScanCompleted(path: String?, uri: Uri?) {}
    }

    /**
     * Builds a new array of twelve names on each call; readImageItem looks its columns up by name,
     * so the order here only fixes the column order the query returns.
     */
    fun getProjection(): Array<String> {
        val array = ArrayList<String>()
        array.add(XorCipher.decode(byteArrayOf(), 92))
        array.add(ByteStringDecoder.decode(byteArrayOf(), 149))
        array.add(XorCipher.decode(byteArrayOf(), 62))
        array.add(XorCipher.decode(byteArrayOf(), 105))
        array.add(XorCipher.decode(byteArrayOf(), 201))
        array.add(ByteStringDecoder.decode(byteArrayOf(), 214))
        array.add(XorCipher.decode(byteArrayOf(), 114))
        array.add(ByteStringDecoder.decode(byteArrayOf(), 206))
        array.add(ByteStringDecoder.decode(byteArrayOf(), 132))
        array.add(ByteStringDecoder.decode(byteArrayOf(), 4))
        array.add(XorCipher.decode(byteArrayOf(), 8))
        array.add(ByteStringDecoder.decode(byteArrayOf(), 217))
        return array.toTypedArray()
    }

    /**
     * Computed again on each access; from Android Q on it swaps the default external images URI
     * for getContentUri with a decoded volume name.
     */
    val contentUri: Uri
        get() {
            var uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                uri = MediaStore.Images.Media.getContentUri(ByteStringDecoder.decode(byteArrayOf(), 235))
            }
            return uri
        }

    /**
     * Copies the file at imagePath into the storage directory under the same file name, describes
     * the copy in the inserted row and queues a scan of it; the method ends with a literal true,
     * so the insert result is never returned.
     */
    fun addImageToGallery(context: Context, imagePath: String): Boolean {
        val contentResolver = context.contentResolver
        val sourceFile = File(FileUtils.getStorageDir() + ByteStringDecoder.decode(byteArrayOf(), 96) + FileUtils.getFileName(imagePath))
        val imagePath2 = sourceFile.absolutePath
        FileUtils.copyFile(imagePath, imagePath2)
        // One millisecond timestamp is written under three keys, so those three values always
        // match.
        val currentTimeMillis = System.currentTimeMillis()
        val contentValues = ContentValues()
        contentValues.put(ByteStringDecoder.decode(byteArrayOf(), 117), sourceFile.name)
        contentValues.put(XorCipher.decode(byteArrayOf(), 56), sourceFile.name)
        contentValues.put(XorCipher.decode(byteArrayOf(), 138), XorCipher.decode(byteArrayOf(), 130))
        contentValues.put(XorCipher.decode(byteArrayOf(), 109), currentTimeMillis)
        contentValues.put(XorCipher.decode(byteArrayOf(), 65), currentTimeMillis)
        contentValues.put(ByteStringDecoder.decode(byteArrayOf(), 87), currentTimeMillis)
        contentValues.put(ByteStringDecoder.decode(byteArrayOf(), 162), 0)
        contentValues.put(XorCipher.decode(byteArrayOf(), 231), sourceFile.absolutePath)
        // Read after the copy, so the stored size is the length of the copied file, not the
        // source.
        contentValues.put(XorCipher.decode(byteArrayOf(), 228), sourceFile.length())
        contentResolver.insert(contentUri, contentValues)
        // Scans the copied path with an empty MIME type array.
        MediaScannerConnection.scanFile(context, arrayOf(sourceFile.path), arrayOf<String>(), ScanCompletedListener)
        return true
    }

    fun queryImages(context: Context, path: String, width: Int, height: Int): List<GalleryItem> {
        val array = ArrayList<GalleryItem>()
        val contentResolver = context.contentResolver
        val selection = ByteStringDecoder.decode(byteArrayOf(), 224)
        val selectionArgs = arrayOf(path)
        val sortOrder = XorCipher.decode(byteArrayOf(), 148)
        val projection = getProjection()
        val uri = contentUri
        try {
            // A null cursor yields an empty list.
            val cursor = contentResolver.query(uri, projection, selection, selectionArgs, sortOrder) ?: return array
            cursor.use {
                cursor.moveToFirst()
                do {
                    val readImageItem = readImageItem(context, cursor)
                    // readImageItem only rejects a negative size, so this check is what drops
                    // zero-size rows; for example, size 0 passes there but fails here.
                    if (readImageItem != null &&
                            (readImageItem.isImage() || readImageItem.isVideo()) &&
                            readImageItem.size > 0L
                        ) {
                        array.add(readImageItem)
                    }
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
            return array
        } catch (e: Exception) {
            Log.d(ByteStringDecoder.decode(byteArrayOf(), 80), XorCipher.decode(byteArrayOf(), 221) + e.message)
        }
        return array
    }

    /**
     * Returns null for an empty or null path, a negative size, a path that
     * Analytics.isSupportedFile rejects, or a zero width or height.
     */
    fun readImageItem(context: Context, cursor: Cursor): GalleryItem? {
        val size = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 164)))
        val path = cursor.getString(cursor.getColumnIndex(XorCipher.decode(byteArrayOf(), 0)))
        if (path.isNullOrEmpty()) {
            return null
        } else if (size < 0 || !Analytics.isSupportedFile(path)) {
            return null
        } else {
            val id = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 66)))
            val displayName = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 58)))
            val bucketId = cursor.getString(cursor.getColumnIndex(XorCipher.decode(byteArrayOf(), 8)))
            val bucketName = cursor.getString(cursor.getColumnIndex(XorCipher.decode(byteArrayOf(), 242)))
            val mimeType = cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 72)))
            val dateSeconds = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 86)))
            val imageWidth = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 229)))
            val imageHeight = cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 217)))
            // Entries without known dimensions are skipped; the date column is in seconds
            return if (imageWidth == 0L || imageHeight == 0L) {
                null
            } else GalleryItem(id, displayName, path, dateSeconds * 1000, mimeType, size, bucketId, bucketName)
        }
    }
}
