/*
 * Sums progress across content segments and forwards the running totals, failures and completion
 * to the download manager's current listener, but not close. The counters are shared LongRefs, so
 * totals build up for every holder.
 */
package app.scenes.networktest

import app.util.progress.ProgressListener
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager
import kotlin.jvm.internal.Ref

/**
 * 累计各分段的下载进度，并转发给下载管理器的监听器
 */
class ProgressForwardingListener(
    private val manager: NetworkDownloadManager,
    private val downloaded: Ref.LongRef,
    private val total: Ref.LongRef,
) : ProgressListener {
    override fun update(delta: Long, current: Long, size: Long) {
        // delta: 本次进度更新的字节数（增量）
        // current: 当前分段从0到当前已下载的字节数
        // size: 当前进度所在的内容分段的总长度
        downloaded.element += delta
        // When delta equals current, this is a segment's first update, so its size is counted only
        // once.
        if (delta == current) {
            total.element += size
        }

        manager.listener?.update(
            delta,
            downloaded.element,
            total.element
        )
    }

    override fun onFailed(error: Throwable) {
        manager.listener?.onFailed(error)
    }

    override fun onComplete(success: Boolean) {
        manager.listener?.onComplete(success)
    }

    override fun onClose() {

    }
}
