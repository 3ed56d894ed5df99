/*
 * Observer that maps each received AdStatus to one of four overridable hooks and ignores other
 * statuses.
 */
package ad.slot.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import androidx.lifecycle.Observer

open class AdStatusListener : Observer<Any?> {
    override fun onChanged(v: Any?) {
        (v as AdStatus?)?.let {
            when (it) {
                AdStatus.READY -> onAdReady()
                AdStatus.SHOWN -> onAdShown()
                AdStatus.CLOSED -> onAdClosed()
                AdStatus.FAILED -> onAdFailed()
                else -> {
                }
            }
        }
    }

    /**
     * Each default hook throws NullPointerException, so a subclass must override every hook whose
     * status can arrive.
     */
    open fun onAdReady() {
        throw NullPointerException()
    }

    open fun onAdClosed() {
        throw NullPointerException()
    }

    open fun onAdShown() {
        throw NullPointerException()
    }

    open fun onAdFailed() {
        throw NullPointerException()
    }
}
