/*
 * Reports download speed for the network test. Progress calls are throttled, turned into bytes per
 * second since the start, and posted to the view model's pingTimes. A failure posts a -1 tagged
 * message, and both failure and completion cancel the view model's download manager. The waiting
 * caller resumes with true only on onClose.
 */
package app.scenes.networktest

import app.net.util.LogUtils
import app.util.progress.ProgressListener
import app.util.tuple.TaggedValue
import app.secure.strings.codec.bytes.ByteStringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LifecycleOwner
import support.strings.XorCipher

/**
 * 网速测试回调
 */
class DownloadSpeedCallback(
    tag: String?,
    private val lastUpdateTime: Ref.LongRef,
    private val startTime: Long,
    private val continuation: Continuation<Boolean>,
    private val viewModel: NetworkTestViewModel,
    private val placement: LifecycleOwner,
) : ProgressListener {
    override fun update(increment: Long, progress: Long, total: Long) {
        val currentTime = System.currentTimeMillis()
        // 每 50 毫秒最多更新一次
        if (currentTime - lastUpdateTime.element < 50) return
        // The throttle time is shared through the LongRef, so other holders of the same ref see it
        // too.
        lastUpdateTime.element = currentTime
        // 每秒下载的字节数
        val speed = (progress / ((currentTime - startTime) / 1000f)).toLong()
        LogUtils.logInfo(
            XorCipher.xorDecode(byteArrayOf(), 51),
            XorCipher.xorDecode(byteArrayOf(), 191) + speed
        )
        // Tag 0 marks a speed sample, set against the -1 failure tag.
        viewModel.pingTimes.postUpdate(TaggedValue(0,ByteStringDecoder.byteDecode(byteArrayOf(), 180),speed))
    }

    override fun onFailed(error: Throwable) {

        LogUtils.logInfo(
            XorCipher.xorDecode(byteArrayOf(), 205),
            ByteStringDecoder.byteDecode(byteArrayOf(), 44)
        )
        viewModel.pingTimes.post(TaggedValue(-1, error.message))

        viewModel.downloadManager?.cancel()
    }

    override fun onComplete(success: Boolean) {
        LogUtils.logInfo(
            XorCipher.xorDecode(byteArrayOf(), 87),
            XorCipher.xorDecode(byteArrayOf(), 93)
        )
        viewModel.downloadManager?.cancel()
    }

    override fun onClose() {
        // A Continuation may be resumed only once, so onClose must run at most once per callback.
        continuation.resume(true)
    }
}
