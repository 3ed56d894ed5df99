/*
 * Holds a time unit and turns a duration into short text by integer division, picking seconds,
 * minutes, hours or days as the largest whole bucket reached. The companion block runs the decoder
 * once, when the class is first loaded.
 */
package app.scenes.landing.header.report

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.protect.builder.core.StringBuilderDecoder
import app.protect.text.decoder.core.StringDecoder
import lib.cipher.XorCipher

/**
 * 持续时间
 */
class DurationViewModel : BaseViewModel() {
    companion object {
        init {
            // Runs the decoder once when the class is loaded.
            StringDecoder.decode(byteArrayOf(), 149)
        }
    }

    var unitMillis: Long = 0
    val chunkSize = 2 * 1024 * 1024

    val mediumChunkSize = 2 * 1024 * 1024 * 150

    val largeChunkSize = 2 * 1024 * 1024 * 400

    val liveValue = MutableLiveData<Long>()

    /**
     * With unitMillis 1000 and duration 7,200,000: s is 7200, min 120, hour 2, day 0, so the hour
     * branch returns 2 with its decoded suffix. From 24 hours on, only the day count's digits are
     * returned.
     */
    fun formatDuration(duration: Long): String {
        if (unitMillis <= 0) return XorCipher.decode(byteArrayOf(), 95)
        val s = duration / unitMillis

        if (s < 1) return XorCipher.decode(byteArrayOf(), 191)
        val min = s / 60
        if (min < 1) return StringBuilderDecoder.appendDecoded(byteArrayOf(), 113, StringBuilder().append(s))
        val hour = min / 60
        if (hour < 1) return StringBuilderDecoder.appendDecodedSuffix(byteArrayOf(), 118, StringBuilder().append(min))
        val day = hour / 24

        val formatDuration = if (day < 1) StringBuilderDecoder.appendDecoded(byteArrayOf(), 219, StringBuilder().append(hour))
        else day.toString()
        return formatDuration
    }

}
