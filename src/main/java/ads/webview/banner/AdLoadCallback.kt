/*
 * Logs each ad load result with a prefix rebuilt from bytes, then reports two result statuses back
 * through the listener's webDraw for this consumer's ad type and key. The layout passed to the
 * constructor is not kept.
 */
package ads.webview.banner

import android.widget.FrameLayout
import ads.sdk.core.function.Consumer
import app.ad.model.card.AdResult
import t.ope.rq.CfraU.WebDrawListener

class AdLoadCallback<T>(
        @JvmField val adType: String,
        @JvmField val adKey: String?,
        @JvmField val adData: WebDrawListener,
        layout: FrameLayout
) : Consumer<T> {

    override fun accept(t: T) {
        val result = t as AdResult<*>?
        val logger = adData.debugLog
        //还原日志前缀的字节
        val bs = byteArrayOf()
        // Runs from index 14 down to 1, XOR-ing each byte with the still-encoded byte before it,
        // so the order of the walk matters.
        var i1 = 14
        while (i1 >= 1) {
            val b = bs[i1]
            val prev = i1 - 1
            bs[i1] = (b.toInt() xor bs[prev].toInt()).toByte()
            i1 = prev
        }
        bs[0] = (197.toByte().toInt() xor bs[0].toInt()).toByte()
        logger.log(StringBuilder().append(String(bs, Charsets.UTF_8)).append(':').append(result).toString())
        // Status ordinal 3 reports code 0 and ordinal 7 reports code 1, while any other status is
        // only logged. A null result throws here after logging.
        when (result!!.status.ordinal) {
            3 -> {
                adData.webDraw.returnAdResult(adType, 0, adKey)
            }

            7 -> {
                adData.webDraw.returnAdResult(adType, 1, adKey)
            }
        }
    }

}
