package app.download.web.downloader

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Looper
import app.data.local.store.record.download.DownloadRecord
import core.modules.shared.ads.download.task.DownloadTaskManager
import okio.ByteString.Companion.toByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job #71: the /extsrv/downloader provider hands each URL to DownloadManager once and remembers the request. */
@RunWith(RobolectricTestRunner::class)
class WebDownloaderTest {
    @Test
    fun enqueuesEachUrlOnceThenLooksUpTheEarlierRequest() {
        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        val downloader = WebDownloader()
        downloader.init(app)
        // Robolectric numbers requests from 0, the system from 1 (0 reads as "no request"): take 0 first.
        (app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(DownloadManager.Request(Uri.parse("https://other.example/")))

        val urls = listOf("https://files.example/dir/a.apk?x=1", "https://files.example/b.zip")
        for (url in urls) downloader.startDownload(url)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, manager.requestCount)
        // Each request id is recorded under its URL's key (the key's hidden prefix is empty here).
        val ids = urls.map { DownloadRecord.store().find(DownloadRecord.recordKey("", "${it.hashCode()}".toByteArray().toByteString().hex())).blockingGet().toLong() }
        assertEquals(urls.map { Uri.parse(it) }, ids.map { shadowOf(manager.getRequest(it)).uri })

        // The same download again: no second request, the earlier one's status is looked up instead.
        downloader.startDownload(urls[0])
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, manager.requestCount)
        assertNotNull(DownloadTaskManager.instance.statusOf(ids[0]))
    }
}
