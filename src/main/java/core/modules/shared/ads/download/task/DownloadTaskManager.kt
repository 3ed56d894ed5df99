package core.modules.shared.ads.download.task

import android.app.DownloadManager
import android.content.Context
import app.context.AppContext
import java.util.concurrent.ConcurrentHashMap

/** Downloads handed to the system [DownloadManager]: looks them up by id and keeps the last status seen of each. */
class DownloadTaskManager(private val context: Context) {

    /** One download: its id, DownloadManager status (STATUS_*) and the file it was saved to. */
    data class Task(val id: Long, val status: Int, val localUri: String?)

    private val tasks = ConcurrentHashMap<Long, Task>()

    /** The downloads with id [downloadId] as DownloadManager reports them now (empty if it knows none). */
    fun queryItem(downloadId: Long): List<Task> {
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val found = ArrayList<Task>()
        manager.query(DownloadManager.Query().setFilterById(downloadId))?.use { cursor ->
            val statusColumn = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val uriColumn = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
            while (cursor.moveToNext()) {
                found.add(Task(downloadId, cursor.getInt(statusColumn), if (uriColumn >= 0) cursor.getString(uriColumn) else null))
            }
        }
        return found
    }

    /** Records the status of each of [items]. */
    fun setDownloadStatus(items: List<Task>) {
        items.forEach { tasks[it.id] = it }
    }

    /** The last status recorded for [downloadId], null if none was. */
    fun statusOf(downloadId: Long): Task? = tasks[downloadId]

    companion object {
        val instance: DownloadTaskManager by lazy { DownloadTaskManager(AppContext.appContext) }
    }
}
