/*
 * Holds the common state of an ad: its creation time, a set of atomic lifecycle flags and a
 * handler bound to the main looper. postStatus wraps each status in a StatusDispatcher. It runs
 * the dispatcher at once on the main thread, or posts it there from any other thread.
 */
package app.ad.load

import android.os.Handler
import android.os.Looper
import app.ad.config.AdConfig
import com.vellafen.apiimpl.ad.entity.AdStatus
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseAd : TimeoutCallback() {
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    companion object {
        init {
            AdConfig.StringDecoder.ByteStringDecoder.decode(byteArrayOf(), 134)
        }
    }


    val createdAt: Long = System.currentTimeMillis()
    @JvmField val loaded = AtomicBoolean(false)
    @JvmField val loading = AtomicBoolean(false)
    @JvmField val failed = AtomicBoolean(false)
    @JvmField val shown = AtomicBoolean(false)
    @JvmField var clicked = AtomicBoolean(false)
    @JvmField var closed = AtomicBoolean(false)
    @JvmField var rewarded = AtomicBoolean(false)
    @JvmField var expired = AtomicBoolean(false)
    @JvmField var destroyed = AtomicBoolean(false)


    // Dispatches the status on the main thread; runs directly when already on it
    fun postStatus(status: AdStatus, s: String = "") {
        val dispatcher =
            StatusDispatcher(status, this@BaseAd, s)
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatcher.accept(true)
        } else {
            // Off the main thread the dispatcher runs later inside DispatchTask, so the status has
            // not yet been delivered when postStatus returns.
            mainHandler.post(
                DispatchTask(
                    dispatcher
                )
            )
        }
    }


    /**
     * This open hook does nothing by default, and BaseAd itself never calls it.
     */
    open fun validateStatus(status: AdStatus, s: String) {
    }

    /**
     * For example, an ad created at 1000 and queried at 1250 returns 250.
     */
    fun elapsedTime(): Long {
        return System.currentTimeMillis() - this.createdAt
    }
}
