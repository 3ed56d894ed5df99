/*
 * Wraps a NativeCPUManager for one slot and routes its asynchronous callbacks to waiting
 * CpuAdSingle requests, oldest first. The SDK manager is created on first access to nativeManager,
 * and that is when the device-ID and app-list permission flags are set. Each onAdLoaded or
 * onAdError call polls one request from pendingRequests under a lock, then either delivers the
 * batch or sends an error through the observer stored on that request. The other listener
 * callbacks only log. A request that is not yet subscribed, or whose subscription is disposed,
 * receives nothing but is still removed from the queue.
 */
package app.feed.cpu.manager

import android.content.Context
import app.common.base.util.debug.log.LoggerFactory
import app.core.support.helper.Analytics
import app.core.text.codec.bytes.ByteStringDecoder
import codec.XorCipher.StringDecoder
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import java.util.LinkedList
import oo0O0o00.ooO00ooO.ooO00ooO.ooO00ooO.oOOo0OO0
import io.reactivex.rxjava3.core.Observer
import oo0O0o00.ooO00ooO.ooO00ooO.oOOo0OO0.oo000Oo_2

class CpuFeedManager(
    private val context: Context,
    private val slotId: String
) {

    val logger: LoggerFactory.Logger
        get() = LoggerFactory.getLogger(ByteStringDecoder.decodeString(byteArrayOf(), 102))

    var pageNumber: Int = 1

    var fontSize: CpuLpFontSize = CpuLpFontSize.EXTRA_LARGE

    /**
     * Being lazy matters here, because adListener is declared below and is only assigned by the
     * time the first access runs this block.
     */
    private val lazyManager: Lazy<NativeCPUManager> = lazy {
        val manager = NativeCPUManager(context, slotId, adListener)
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
        manager
    }

    val pendingRequests = LinkedList<CpuFeedManager.CpuAdSingle>()

    companion object {
        // Takes the oldest waiting request, or null when none is pending
        private fun pollRequest(that: CpuFeedManager): CpuAdSingle? {
            // The lock on the queue itself guards the poll against concurrent callers; an
            // exception there is treated like an empty queue.
            val take = synchronized(that.pendingRequests) {
                try {
                    that.pendingRequests.poll()
                } catch (e: Exception) {
                    null
                }
            }

            if (take == null) {
                that.logger.warn(ByteStringDecoder.decodeString(byteArrayOf(), 75))
            }

            return take
        }
    }

    val nativeManager: NativeCPUManager
        get() = lazyManager.value

    private val adListener = object : NativeCPUManager.CPUAdListener {

        override fun onAdLoaded(list: List<IBasicCPUData>) {
            logger.debug(ByteStringDecoder.decodeString(byteArrayOf(), 101) + list.size)

            // An empty batch still consumes a request, so its subscriber gets an empty list and
            // completes instead of waiting.
            if (list.isEmpty()) {
                val request = pollRequest(this@CpuFeedManager)
                request?.deliver(emptyList())
                return
            }

            // 取一个回调
            val request = pollRequest(this@CpuFeedManager)
                ?: return

            request.deliver(list)
        }

        override fun onAdError(message: String, code: Int) {
            val builder = StringBuilder()
            Analytics.appendDecodedString(byteArrayOf(), 253, builder, message)
            Analytics.appendDecodedInt(byteArrayOf(), 44, builder, code)
            // The message combines the SDK message, the code and the slot id, and the same text is
            // logged and carried by the exception.
            val errorMessage = builder
                .append(StringDecoder.decodeString(byteArrayOf(), 8))
                .append(slotId)
                .toString()
            logger.error(errorMessage)

            val request = pollRequest(this@CpuFeedManager)
                ?: return

            val exception = BaiduAdException(errorMessage)
            val disposable = request.emitter
            // A null emitter makes this comparison false, so an unsubscribed request is dropped
            // without an error.
            if (disposable?.isDisposed == false) {
                request.emitter?.observer?.onError(exception)
            }
        }

        override fun onLpCustomEventCallBack(map: HashMap<String, Any?>?) {
            logger.info(ByteStringDecoder.decodeString(byteArrayOf(), 146))
        }

        override fun onDisLikeAdClick(position: Int, reason: String?) {
            logger.info(ByteStringDecoder.decodeString(byteArrayOf(), 46))
        }

        override fun onExitLp() {
            logger.info(StringDecoder.decodeString(byteArrayOf(), 242))
        }

        override fun onVideoDownloadSuccess() {
        }

        override fun onVideoDownloadFailed() {
            logger.error(ByteStringDecoder.decodeString(byteArrayOf(), 9))
        }
    }

    init {
        logger.info(StringDecoder.decodeString(byteArrayOf(), 50) + slotId + ")")
    }

    // Emits a single batch of ads to its subscriber, then completes
    class CpuAdSingle : oo000Oo_2<List<IBasicCPUData>>() {

        /**
         * This stays null until subscription, so a batch delivered earlier is silently lost.
         */
        var emitter: CpuAdDisposable? = null

        fun deliver(cpuData: List<IBasicCPUData>) {
            val emitter = emitter
            if (emitter == null || emitter.isDisposed) {
                return
            }

            val next = emitter.observer
            next?.onNext(cpuData)
            next?.onComplete()
        }

        /**
         * onSubscribe runs before the disposable is stored, so a delivery arriving in between is
         * ignored.
         */
        override fun oo00OO0o(observer: Observer<in List<IBasicCPUData>>) {
            val disposable = CpuAdDisposable(observer)
            observer.onSubscribe(disposable)
            this.emitter = disposable
        }

        inner class CpuAdDisposable(
            val observer: Observer<in List<IBasicCPUData>>,
        ) : oOOo0OO0(), Runnable {


            override fun run() {
            }

            override fun ooO00ooO() {
            }
        }
    }
}
