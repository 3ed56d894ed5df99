package app.download.web.downloader

import android.app.DownloadManager
import android.content.Context
import app.context.AppContext
import app.logging.LoggerFactory
import app.logging.TagLogger
import core.modules.shared.ads.download.task.DownloadTaskManager

/** What the web downloader works with: the app context, the system DownloadManager, its log and task lookups. */
object DownloadHelper {

    private val log = LoggerFactory.getLogger("WebDownloader")

    fun context(): Context = AppContext.appContext

    fun downloadManager(): DownloadManager =
        context().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun logger(): TagLogger = log

    /** The download with request id [id] as the DownloadManager reports it now. */
    fun queryDownload(id: Long): List<DownloadTaskManager.Task> = DownloadTaskManager.instance.queryItem(id)

    /** Records the status of an earlier download found again. */
    fun handleDownload(info: List<DownloadTaskManager.Task>) = DownloadTaskManager.instance.setDownloadStatus(info)
}
