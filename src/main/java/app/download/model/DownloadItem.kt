/*
 * Holds one download entry's display fields and derives two values on demand: a query id resolved
 * from uri through DownloadIdResolver, and the current size of the file at filePath.
 */
package app.download.model

import android.graphics.drawable.Drawable
import android.text.TextUtils
import app.context.AppContext
import java.io.File
import java.util.UUID
import o00OOO0O.o0oooOo0.ooOOoO0_2

data class DownloadItem(val uri: String, val name: String, val icon: Drawable, val subtitle: String, val size: Long, val downloadedBytes: Long, val lastModified: Long, val filePath: String, val directory: Boolean, val tag: String?) {
    init {
        // Parsed only; the value is not stored.
        UUID.fromString(ooOOoO0_2.oOOooo00(byteArrayOf(), 178))
    }

    fun getQueryId(): Long? {
        return DownloadIdResolver.resolve(AppContext.appContext, uri)
    }

    fun getFileSize(): Long {
        // An empty path gives 0 without opening a File.
        return if (TextUtils.isEmpty(this.filePath)) {
            0L
        } else {
            File(this.filePath).length()
        }
    }

    override fun toString(): String {
        return "$name\n$icon\n$subtitle\n$size\n$downloadedBytes\n$lastModified\n$filePath$directory\n$tag"
    }
}
