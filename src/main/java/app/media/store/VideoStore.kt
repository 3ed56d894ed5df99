/*
 * Copies a media file into a directory under DCIM, registers it in the video MediaStore collection
 * and asks the media scanner to index it. It also turns a video cursor row into a GalleryItem and
 * picks the collection URI by SDK level. insertVideoFile relies on getContentUri for its target,
 * and the row it writes uses the same timestamp for three time values and the copied file's length
 * as size. The class and two of its methods are open, so subclasses can replace them. The
 * companion's initializer runs one decoding call when the class is first initialized.
 */
package app.media.store

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import app.common.text.codec.bytes.ByteStringDecoder
import app.gallery.model.GalleryItem
import app.storage2.FileUtils
import core.strings.StringDecoder
import java.io.File

open class VideoStore {
    /**
     * Returns true on every normal return; a null uri from insert only shows up in the log.
     */
    open fun insertVideoFile(context: Context, mediaPath: String): Boolean {
        val cr = context.contentResolver
        val videoDirectory = FileUtils.getDcimDirectory()
        // The target is the DCIM directory, then a decoded separator text, then the source's file
        // name.
        val videoFile = File(videoDirectory + ByteStringDecoder.decode(byteArrayOf(), 87) + FileUtils.getFileName(mediaPath))
        val newPath = videoFile.getAbsolutePath()
        // The copy has to finish first, because videoFile.length() below reads the copied file; a
        // missing file reports length 0.
        FileUtils.copyFile(mediaPath, newPath)
        // One millisecond timestamp is written to three columns so they all hold the same value.
        val timestamp = System.currentTimeMillis()
        val values = ContentValues()
        values.put(ByteStringDecoder.decode(byteArrayOf(), 15), videoFile.getName())
        values.put(ByteStringDecoder.decode(byteArrayOf(), 194), videoFile.getName())
        values.put(ByteStringDecoder.decode(byteArrayOf(), 97), StringDecoder.decrypt(byteArrayOf(), 127))
        values.put(ByteStringDecoder.decode(byteArrayOf(), 36), timestamp)
        values.put(ByteStringDecoder.decode(byteArrayOf(), 226), timestamp)
        values.put(ByteStringDecoder.decode(byteArrayOf(), 162), timestamp)
        values.put(StringDecoder.decrypt(byteArrayOf(), 181), videoFile.getAbsolutePath())
        values.put(ByteStringDecoder.decode(byteArrayOf(), 199), videoFile.length())
        // getContentUri picks the collection: a named volume on Q and later, the fixed external
        // URI before that.
        val uri = cr.insert(getContentUri(), values)
        Log.d(ByteStringDecoder.decode(byteArrayOf(), 249), ByteStringDecoder.decode(byteArrayOf(), 195) + uri)
        // The scan runs asynchronously with an empty MIME array; the empty callback means its
        // completion and URI are ignored.
        MediaScannerConnection.scanFile(context,
            arrayOf(videoFile.getPath()), arrayOf<String>()
        ) { path, uri ->
        }

        return true
    }

    /**
     * 将 Cursor 转换为 GalleryItem
     * @param context Context
     * @param cursor Cursor
     * @return GalleryItem
     */
    open fun toVideoItem(context: Context, cursor: Cursor): GalleryItem {
        // Each column is looked up by a decoded name; a name the cursor lacks gives index -1,
        // which this code does not check.
        @SuppressLint("Range") val id =
            cursor.getLong(cursor.getColumnIndex(StringDecoder.decrypt(byteArrayOf(), 205)))
        @SuppressLint("Range") val title =
            cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 139)))
        @SuppressLint("Range") val displayName =
            cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 203)))
        @SuppressLint("Range") val path =
            cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt(byteArrayOf(), 112)))
        @SuppressLint("Range") val bucketName =
            cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 94)))
        @SuppressLint("Range") val mimeType =
            cursor.getString(cursor.getColumnIndex(StringDecoder.decrypt(byteArrayOf(), 121)))
        @SuppressLint("Range") val dateAdded =
            cursor.getLong(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 0)))
        @SuppressLint("Range") val size =
            cursor.getLong(cursor.getColumnIndex(StringDecoder.decrypt(byteArrayOf(), 47)))
        // dateAdded is scaled by 1000 before it reaches GalleryItem, so a stored 1,700 becomes
        // 1,700,000.
        val videoItem = GalleryItem(
            id, title, path, dateAdded * 1000, mimeType, size, bucketName = bucketName
        )
        return videoItem
    }

    fun getContentUri(): Uri {
        var queryUri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The volume name passed here is decoded at runtime.
            queryUri = MediaStore.Video.Media.getContentUri(ByteStringDecoder.decode(byteArrayOf(), 13))
        } else {
            queryUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        return queryUri
    }

    companion object {
        init {
            // Runs once, when the class is first initialized, and the decoded result is thrown
            // away.
            StringDecoder.decrypt(byteArrayOf(), 27)
        }
    }
}
