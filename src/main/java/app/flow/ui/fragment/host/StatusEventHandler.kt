/*
 * Handles each ad result by logging it, passing its status to the fragment's closeStatusConsumer,
 * and then finishing the activity for status ordinals 4, 6 and 7.
 */
package app.flow.ui.fragment.host

import app.ad.model.card.AdResult
import ad.slot.model.AdRequest
import app.adapt.model.Callback2
import app.util.cipher.XorCipher
import app.util.log.LoggerFactory

/**
 * 处理结果事件
 */
class StatusEventHandler constructor(private val factory: UnlockRedPackFragment) : Callback2<AdResult<AdRequest>> {

    override fun accept(t: AdResult<AdRequest>?) {
        LoggerFactory.getLogger().log(XorCipher.decode(byteArrayOf(), 202) + decodeChained(byteArrayOf(), 6, 125) + ':' + t)
        // The consumer always runs before any finish. A null result is logged, then t!! throws
        // before anything is forwarded.
        factory.closeStatusConsumer.accept(t!!.status)
        when (t.status.ordinal) {
            4 -> UnlockRedPackFragment.finishActivity(factory)
            6 -> UnlockRedPackFragment.finishActivity(factory)
            7 -> UnlockRedPackFragment.finishActivity(factory)
            else -> {
            }
        }
    }

}
