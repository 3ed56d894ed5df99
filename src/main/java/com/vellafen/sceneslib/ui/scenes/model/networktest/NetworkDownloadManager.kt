package com.vellafen.sceneslib.ui.scenes.model.networktest

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util.progress.ProgressListener
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Downloads the speed-test file and reports its progress; the bytes are read and dropped.
 * [callback] hears the progress while [running]; [cancel] stops the download (also when [owner]
 * is destroyed) and tells [callback] onClose once.
 */
class NetworkDownloadManager(private val owner: LifecycleOwner) {

    val running = AtomicBoolean(false)

    var callback: ProgressListener? = null

    /** The listener progress goes to: [callback] until the download is cancelled. */
    val listener: ProgressListener? get() = if (running.get()) callback else null

    private var call: Call? = null

    private val destroyObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = cancel()
    }

    /** Starts downloading [url] on a background thread; [progress] gets update(delta, read, length) per chunk. */
    fun download(url: String, progress: ProgressListener) {
        owner.lifecycle.addObserver(destroyObserver)
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            progress.onFailed(e)
            return
        }
        call = client.newCall(request).also {
            it.enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    if (running.get()) progress.onFailed(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    response.use { read(it, progress) }
                }
            })
        }
    }

    private fun read(response: Response, progress: ProgressListener) {
        if (!response.isSuccessful) {
            progress.onFailed(IOException("HTTP " + response.code))
            return
        }
        val body = response.body ?: return progress.onFailed(IOException("no body"))
        val length = body.contentLength()
        val buffer = ByteArray(8192)
        var read = 0L
        try {
            body.byteStream().use { input ->
                while (running.get()) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    read += n
                    progress.update(n.toLong(), read, if (length > 0) length else read)
                }
            }
            if (running.get()) progress.onComplete(true)
        } catch (e: IOException) {
            if (running.get()) progress.onFailed(e)
        }
    }

    /** Stops the download; the first call tells [callback] onClose. */
    fun cancel() {
        call?.cancel()
        if (running.compareAndSet(true, false)) {
            callback?.onClose()
        }
    }

    companion object {
        private val client by lazy { OkHttpClient() }
    }
}
