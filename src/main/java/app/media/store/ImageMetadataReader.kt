/*
 * Builds a ShareLink from the row the caller's cursor points at. Three column values go into
 * label, detail and category. A second query on the external images collection then counts the
 * rows that match the first value, and that count is stored as priority. Column names, selection
 * text and projection entries all come from decoding calls at runtime, and the caller's cursor is
 * never moved or closed here.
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

class ImageMetadataReader {
    fun readMetadata(context: Context, cursor: Cursor): ShareLink {
        val o = ShareLink()
        // getColumnIndex gives -1 for a name the cursor lacks, and the annotation only silences
        // lint, so nothing here handles that case.
        @SuppressLint("Range") val relativePath =
            cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 130)))
        @SuppressLint("Range") val displayName =
            cursor.getString(cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 2)))
        val where = StringDecoder.decrypt(byteArrayOf(), 234)
        @SuppressLint("Range") val bucketName = cursor.getString(
            cursor.getColumnIndex(StringDecoder.decrypt(byteArrayOf(), 179))
        )
        o.label = relativePath
        o.detail = displayName
        o.category = bucketName
        val resolver = context.contentResolver
        val projection = getProjection()
        val builder = StringBuilderDecoder.startBuilder(where)
        // The finished selection must hold exactly one ? placeholder, because the query passes
        // arrayOf(relativePath) as its only argument.
        val selection = StringBuilderDecoder.appendDecrypted(
            byteArrayOf(), 137, builder
        )
        // This local shadows the cursor parameter, so from here on cursor means the query result.
        val cursor =
            resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, arrayOf(relativePath), null)
        // A null query result skips the block, so priority keeps ShareLink's default.
        cursor?.use {
            // Priority is the number of matching rows; five matches give 5.
            o.priority = it.count
            if (!it.isClosed) {
                it.close()
            }
        }
        return o
    }

    /**
     * Decodes four entries in a fixed order and returns them as the query projection.
     */
    fun getProjection(): Array<String?> {
        val list: MutableList<String?> = ArrayList<String?>()
        list.add(StringDecoder.decrypt(byteArrayOf(), 112))
        list.add(StringDecoder.decrypt(byteArrayOf(), 21))
        list.add(ByteStringDecoder.decode(byteArrayOf(), 114))
        list.add(ByteStringDecoder.decode(byteArrayOf(), 2))
        return list.toTypedArray()
    }
}
