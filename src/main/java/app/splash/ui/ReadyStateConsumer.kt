/*
 * Logs every ad result and, for two status ordinals, signals its Boolean delegate; it never sends
 * false.
 */
package app.splash.ui

import app.codec.text.string.bytes.ByteStringDecoder
import app.ad.model.card.AdResult
import ad.slot.model.AdRequest
import app.open.core.callback.Consumer
import app.open.ui.ad.log.SplashLogger

/**
 * Forwards `true` to [delegate] once the status ordinal is 6 or 7.
 */
class ReadyStateConsumer<T>(@JvmField val delegate: Consumer<Boolean>) : Consumer<AdResult<AdRequest>> {

    override fun accept(ad: AdResult<AdRequest>) {
        SplashLogger.get().d("${ByteStringDecoder.decode(byteArrayOf(), 232)}$ad")
        // Other ordinals are dropped, so the delegate is never called if no result reaches ordinal
        // 6 or 7.
        when (ad.status.ordinal) {
            6,
            7 -> {
                delegate.accept(true)
            }
            else -> {

            }
        }
    }
}
