/*
 * Holds one media item's metadata as mutable fields. Equality and hashing look only at path.
 * toString joins the labelled field values with text from StringDecoder and ByteStringDecoder and
 * passes the result through Analytics.decode.
 */
package app.video.util

import android.net.Uri
import java.util.Objects
import app.analytics.sdk.core.text.ByteStringDecoder
import app.analytics.tools.text.Analytics
import support.text.StringDecoder

class MediaFile(
    @JvmField var title: String? = null,
    @JvmField var size: Long = 0,
    @JvmField var duration: Long = 0,
    @JvmField var path: String? = null,
    @JvmField var mimeType: String? = null,
    @JvmField var uri: Uri? = null,
    @JvmField var label: String? = null
) {

    /**
     * Two instances with the same path are equal even if title, size or other fields differ, and
     * two instances with null paths are also equal.
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // Requires the exact same class, not just any MediaFile-typed value.
        if (obj == null || javaClass != obj.javaClass) return false
        return path == (obj as MediaFile).path
    }

    override fun hashCode(): Int {
        // Hashes path alone to stay consistent with equals, so changing path while the object sits
        // in a set or map key breaks lookups.
        return Objects.hash(path)
    }

    override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 200)).append(title)
            .append(ByteStringDecoder.decode(byteArrayOf(), 184)).append(size)
            .append(StringDecoder.decodeString(byteArrayOf(), 246)).append(duration)
            .append(ByteStringDecoder.decode(byteArrayOf(), 99)).append(path)
            .append(StringDecoder.decodeString(byteArrayOf(), 108)).append(mimeType)
            .append(StringDecoder.decodeString(byteArrayOf(), 47)).append(uri)
            .append(ByteStringDecoder.decode(byteArrayOf(), 108)).append(label)
        return Analytics.decode(byteArrayOf(), 195, builder)
    }
}
