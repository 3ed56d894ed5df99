package app.download.web.downloader

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import app.data.local.store.record.download.DownloadRecord
import core.modules.shared.ads.download.task.DownloadTaskManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job #71: the /extsrv/downloader provider hands a URL to DownloadManager once and remembers the request. */
@RunWith(RobolectricTestRunner::class)
class WebDownloaderTest {
    @Test
    fun enqueuesTheUrlOnceThenLooksUpTheEarlierRequest() {
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val downloader = WebDownloader()
        downloader.init(app)
        val url = "https://files.example/dir/app.apk?x=1"
        // Robolectric numbers requests from 0, the system from 1 (0 reads as "no request"): take 0 first.
        (app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(DownloadManager.Request(Uri.parse("https://other.example/")))

        downloader.startDownload(url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, manager.requestCount)
        // The request id is recorded under the download's key (its hidden parts are empty here).
        val id = DownloadRecord.store().find(DownloadRecord.recordKey("", "")).blockingGet().toLong()
        assertEquals(Uri.parse(url), shadowOf(manager.getRequest(id)).uri)

        // The same download again: no second request, the earlier one's status is looked up instead.
        downloader.startDownload(url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, manager.requestCount)
        assertNotNull(DownloadTaskManager.instance.statusOf(id))
    }
}
