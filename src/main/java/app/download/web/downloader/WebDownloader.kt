/*
 * Starts an Android DownloadManager download for a URL and remembers its request id under a key
 * derived from the URL, so a repeat call for the same URL checks the earlier request instead of
 * enqueuing again. init builds one DownloadWatcher broadcast receiver and registers it.
 * startDownload looks the key up asynchronously in the DownloadRecord store. It then either
 * enqueues a new request and stores its id, or passes the stored request's status to
 * DownloadHelper.
 */
package app.download.web.downloader

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.data.local.store.record.download.DownloadRecord
import app.strings.bytes.decode.impl.ByteStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.web.IDownloader
import com.tz.gg.zz.adsmodule.d.DownloadWatcher
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okio.ByteString.Companion.toByteString
import strings.cipher.StringDecoder
import java.io.File

@Route(path = "/extsrv/downloader")
class WebDownloader : IDownloader {

    /**
     * Set only by init with a non-null context; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var watcher: DownloadWatcher

    /**
     * Creates the download watcher once and registers it for the download broadcasts.
     */
    override fun init(context: Context?) {
        // A null context, or any call after the watcher exists, does nothing, so repeated init
        // calls never create a second receiver.
        if (context != null && !::watcher.isInitialized) {
            val wt = DownloadWatcher(context)
            watcher = wt
            // The flag on the watcher is flipped atomically, so this watcher is registered at most
            // once.
            if (wt.registered.compareAndSet(false, true)) {
                val filter = IntentFilter()
                filter.addAction(ByteStringDecoder.decode(byteArrayOf(), 228))
                filter.addAction(StringDecoder.decode(byteArrayOf(), 128))
                wt.context.registerReceiver(wt, filter)
            }
        }
    }

    override fun startDownload(downloadUrl: String) {
        val prefix = ByteStringDecoder.decode(byteArrayOf(), 172)
        val hashCode = downloadUrl.hashCode()
        // The key suffix is the hex of the decimal hashCode text. For example, hashCode 12 gives
        // "12", bytes 0x31 0x32, and suffix "3132"; a negative hashCode such as -5 gives "2d35".
        val key = DownloadRecord.recordKey(prefix, "$hashCode".toByteArray().toByteString().hex())

        // The stored value is the id of an earlier request for this key, or empty if there is none
        DownloadRecord.store().find(key).subscribeBy(onSuccess = { value ->

            fun enqueueDownload() {
                // File name: text after the last '/' that comes before the first '?'
                val fileName: String = downloadUrl.let {
                    var st = -1
                    var ed = -1
                    var hasQMark = false
                    for (i in it.indices) {
                        if (it[i] == '?') {
                            hasQMark = true
                            ed = i
                            break
                        }
                        if (it[i] == '/')
                            st = i
                    }
                    if (hasQMark)
                        it.substring(st + 1, ed)
                    else
                        it.substring(st + 1)
                }
                val storeFolder: File = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                )
                if (!storeFolder.exists())
                    storeFolder.mkdirs()

                val fileUri = Uri.parse(downloadUrl)
                val req = DownloadManager.Request(fileUri)
                    .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
                    .setTitle("${StringDecoder.decode(byteArrayOf(), 3)}$key]")
                    .setDescription(ByteStringDecoder.decode(byteArrayOf(), 79))
                    .setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        fileName
                    )
                // The id is stored as decimal text so that checkExisting can parse it back with
                // toLongOrNull on a later call.
                val requestId: Long = DownloadHelper.downloadManager().enqueue(req)
                DownloadRecord.addToRecord(key, "$requestId")

                DownloadHelper.logger().info(ByteStringDecoder.decode(byteArrayOf(), 183) + key + StringDecoder.decode(byteArrayOf(), 206) + downloadUrl + StringDecoder.decode(byteArrayOf(), 219) + requestId)

                // Toasts must be shown on the main thread, and the store's success callback is not
                // guaranteed to run there.
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(
                        DownloadHelper.context(),
                        ByteStringDecoder.decode(byteArrayOf(), 42),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            fun checkExisting() {
                // A stored value that is not a number, or is zero or negative, falls to the
                // warning branch, and no new download is enqueued for that key.
                val peakPos = value.toLongOrNull() ?: 0L
                if (peakPos > 0) {
                    val info = DownloadHelper.queryDownload(peakPos)
                    DownloadHelper.logger()
                        .debug(StringDecoder.decode(byteArrayOf(), 215) + info + StringDecoder.decode(byteArrayOf(), 143) + key + StringDecoder.decode(byteArrayOf(), 228) + downloadUrl + ByteStringDecoder.decode(byteArrayOf(), 14) + value)
                    DownloadHelper.handleDownload(info)
                } else {
                    DownloadHelper.logger().warn(StringDecoder.decode(byteArrayOf(), 249) + key + ByteStringDecoder.decode(byteArrayOf(), 47) + downloadUrl + StringDecoder.decode(byteArrayOf(), 172) + value)
                }
            }

            if (value.isEmpty()) {
                enqueueDownload()
            } else {
                checkExisting()
            }
        })
    }
}
