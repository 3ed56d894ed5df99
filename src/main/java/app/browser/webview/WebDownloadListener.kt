/*
 * Forwards web downloads to an IDownloader that is looked up lazily through ARouter, after
 * rejecting empty URLs and non-positive content lengths. Each rejection, and a missing downloader,
 * only logs a warning and returns.
 */
package app.browser.webview

import android.webkit.DownloadListener
import app.support.codec.ByteStringDecoder
import app.support.log.Logger
import com.alibaba.android.arouter.launcher.ARouter
import com.tz.gg.pipe.web.IDownloader
import o00OOO0O.o0oooOo0.ooOOoO0_2

class WebDownloadListener : DownloadListener {

    /**
     * Resolved on first use and then cached, including a null result when the route yields nothing
     * or the object is not an IDownloader.
     */
    val downloaderProvider by lazy {
        val path = ooOOoO0_2.oOOooo00(byteArrayOf(), 154)
        ARouter.getInstance().build(path).navigation() as? IDownloader
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) {
            val message = ooOOoO0_2.oOOooo00(byteArrayOf(), 11)
            Logger.warn(message)
            return
        }
        if (contentLength <= 0) {
            Logger.warn(ByteStringDecoder.decode(byteArrayOf(), 241))
            return
        }
        if (downloaderProvider != null) {
            Logger.debug(ByteStringDecoder.decode(byteArrayOf(), 89) + url + "]")
            downloaderProvider?.startDownload(url)
        } else {
            val message = ooOOoO0_2.oOOooo00(byteArrayOf(), 140)
            Logger.warn(message)
        }
    }
}
