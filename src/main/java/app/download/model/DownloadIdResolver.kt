// Finds the DownloadManager id of the download whose uri (or local uri) is the given one; null if none.
package app.download.model

import android.app.DownloadManager
import android.content.Context

object DownloadIdResolver {
    fun resolve(context: Context, uri: String): Long? {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager? ?: return null
        manager.query(DownloadManager.Query())?.use { cursor ->
            val idColumn = cursor.getColumnIndex(DownloadManager.COLUMN_ID)
            val uriColumn = cursor.getColumnIndex(DownloadManager.COLUMN_URI)
            val localColumn = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
            while (cursor.moveToNext()) {
                if ((uriColumn >= 0 && cursor.getString(uriColumn) == uri) ||
                    (localColumn >= 0 && cursor.getString(localColumn) == uri)
                ) {
                    return cursor.getLong(idColumn)
                }
            }
        }
        return null
    }
}
