/*
 * Runs the download half of the network test: it restarts the view model's background scope, reads
 * a UrlConfig from SessionManager and downloads its wifiUrl, or a fallback, with a new
 * NetworkDownloadManager. load stays suspended until the DownloadSpeedCallback that holds the
 * continuation resumes it, and only then sets progress to 60. The new manager replaces the one
 * stored on the view model.
 */
package app.scenes.networktest

import app.config.fetch.SessionManager
import app.core.text.codec.strings.StringDecoder
import app.data.records.UrlConfig
import app.net.util.LogUtils
import app.util.ScopeLauncher
import com.google.gson.Gson
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner
import runtime.strings.XorCipher

class NetworkTaskDataLoader(
    private val viewModel: NetworkTestViewModel,
    private val task: LifecycleOwner
) :
    AbstractParallelTaskLoader() {
    /**
     * 重新启动后台协程并开始下载，协程恢复后将进度置为 60%。
     */
    override suspend fun load(): Boolean {
        LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 160), StringDecoder.decode(byteArrayOf(), 108))

        // The safe call skips this when there is no earlier scope; otherwise the previous scope is
        // cancelled before the new one is assigned, so it is not kept alongside it.
        viewModel.scope?.cancel()
        viewModel.scope = ScopeLauncher.launchOn(viewModel,
            { DownloadTimeoutCoroutine(viewModel) }
        )

        // The continuation goes only to DownloadSpeedCallback, so if that callback never resumes
        // it, the progress update below never runs.
        suspendCoroutine<Unit> { continuation ->
            // 从 SessionManager 读取配置 JSON，反序列化为 UrlConfig
            val configJson = SessionManager.lookupValue(XorCipher.decode(byteArrayOf(), 242))
            LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 29), XorCipher.decode(byteArrayOf(), 109) + configJson)
            // Malformed JSON throws inside fromJson and is caught, leaving config null; a null
            // lookup value also yields a null config, and either way url becomes null.
            val config = try {
                val config = Gson().fromJson(configJson, UrlConfig::class.java)
                config
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

            var url = config?.wifiUrl
            LogUtils.logInfo(StringDecoder.decode(byteArrayOf(), 63), StringDecoder.decode(byteArrayOf(), 241) + url)
            // Example: the config parses but wifiUrl is "", so isNullOrEmpty is true and the
            // fallback is used, the same as when parsing failed.
            if (url.isNullOrEmpty()) {
                // 链接为空时使用兜底值
                url = XorCipher.decode(byteArrayOf(), 212)
            }
            LogUtils.logInfo(XorCipher.decode(byteArrayOf(), 42), XorCipher.decode(byteArrayOf(), 139) + url)
            // 取消已有下载
            viewModel.downloadManager?.cancel()
            val startTime = System.currentTimeMillis()
            // Each Ref.LongRef is a mutable long box starting at 0 that the callback or listener
            // holds by reference.
            val finalBytes = Ref.LongRef()
            finalBytes.element = 0L

            val downloadManager = NetworkDownloadManager(task)

            downloadManager.callback = DownloadSpeedCallback(
                url = url,
                finalBytes = finalBytes,
                startTime = startTime,
                continuation = continuation,
                viewModel = viewModel,
                task = task
            )
            downloadManager.running.set(true)

            val currentBytes = Ref.LongRef()
            currentBytes.element = 0L
            val totalTime = Ref.LongRef()
            totalTime.element = 0L

            val listener = ProgressForwardingListener(
                downloadManager,
                currentBytes,
                totalTime
            )

            // The download starts before the manager is stored, and the stored reference is what
            // the next run cancels.
            downloadManager.download(url, listener)

            // 将下载管理器保存到 VM
            viewModel.downloadManager = downloadManager
        }

        // 协程恢复后将进度置为 60%
        viewModel.progress.value = 60f

        // Returns true on every path that gets here.
        return true
    }

}
