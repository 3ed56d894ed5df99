/*
 * Builds a ShareLink from the current row of the caller's cursor. It copies three column values,
 * sets kind to a decoded constant and stores a count of matching rows in the external video
 * collection as priority. The steps follow the image reader, but with different decoded names, a
 * non-empty byte array for the appended selection text and a three-entry projection. The caller
 * positions the cursor, and it is neither moved nor closed here.
 */
package app.media.store

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.common.strings.builder.StringBuilderDecoder
import app.common.text.codec.bytes.ByteStringDecoder
import app.gallery.model.ShareLink
import core.strings.StringDecoder

class VideoMetadataReader {
    fun readMetadata(context: Context, cursor: Cursor): ShareLink {
        val o = ShareLink()
        // A column name missing from the cursor gives index -1, and the annotation only hides
        // lint's warning about that.
        @SuppressLint("Range") val relativePath = cursor.getString(
            cursor.getColumnIndex(StringDecoder.decrypt(byteArrayOf(), 12))
        )
        @SuppressLint("Range") val displayName = cursor.getString(
            cursor.getColumnIndex(StringDecoder.decrypt(byteArrayOf(), 108))
        )
        val where = StringDecoder.decrypt(byteArrayOf(), 71)
        @SuppressLint("Range") val bucketName = cursor.getString(
            cursor.getColumnIndex(StringDecoder.decrypt(byteArrayOf(), 122))
        )
        o.label = relativePath
        o.detail = displayName
        o.category = bucketName
        o.kind = ByteStringDecoder.decode(byteArrayOf(), 10)
        val resolver = context.contentResolver
        val projection = getProjection()
        val builder = StringBuilderDecoder.startBuilder(where)
        // The result must contain one ? placeholder, matching the single relativePath argument
        // passed to query.
        val selection = StringBuilderDecoder.appendDecoded(
            byteArrayOf(-35, -30), 224, builder
        )
        // The local cursor shadows the parameter, so later uses refer to this query result.
        val cursor =
            resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, selection, arrayOf(relativePath), null)
        // A null result leaves priority at ShareLink's default, and use closes the cursor
        // afterward.
        cursor?.use {
            o.priority = it.count
            if (!it.isClosed) {
                it.close()
            }
        }
        return o
    }

    /**
     * Returns three decoded entries, in order, as the projection for the count query.
     */
    fun getProjection(): Array<String?> {
        val list: MutableList<String?> = ArrayList<String?>()
        list.add(ByteStringDecoder.decode(byteArrayOf(), 85))
        list.add(ByteStringDecoder.decode(byteArrayOf(), 134))
        list.add(StringDecoder.decrypt(byteArrayOf(), 97))
        return list.toTypedArray()
    }
}
