/*
 * Receives ad results and writes each one to the log, together with a decoded message and tag.
 */
package app.routing.fragment

import app.assets.AppLog
import app.adapt.model.Callback2
import app.ad.model.card.AdResult
import ad.slot.model.AdRequest
import crypto.XorCipher

/**
 * 广告结果回调，将收到的结果写入日志
 */
object EventReporter : Callback2<AdResult<AdRequest>> {
    override fun accept(result: AdResult<AdRequest>?) {
        val tag = XorCipher.StringDecoder.decodeString(byteArrayOf(), 67)
        // 自后向前逐字节与前一字节异或，还原内嵌字符串
        val bytes = byteArrayOf()
        for (index in 12 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 27).toByte()
        // A null result is concatenated as the text "null", so it is still logged.
        AppLog.logInfo(tag, String(bytes, Charsets.UTF_8) + XorCipher.StringDecoder.decodeString(byteArrayOf(), 226) + result)
    }
}
