/*
 * Logs each ad result it receives, reports some statuses to the event dispatcher and then hands
 * the status on to the wrapped callback. The log line joins the scene tag, the given event name
 * and the result. The analytics event carries the scene's label, or for one status a description
 * built from the result's message.
 */
package app.ads.polling

import app.ad.model.card.AdResult
import app.adapt.model.Callback2
import app.cache.debug.EventDispatcher
import app.log.LogProvider
import app.text.decoder.Analytics
import app.util.strings.ByteDecoder
import cipher.XorCipher
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class AdEventLogger<T>(
    private val config: SceneConfig,
    private val eventName: String,
    private val callback: Callback2<AdStatus>,
) : Callback2<Any?> {

    override fun accept(item: Any?) {

        // Any input that is not an AdResult, null included, throws ClassCastException here, before
        // anything is logged.
        val result = item as AdResult<*>
        val prefixBytes = byteArrayOf()
        ByteDecoder.decode(prefixBytes, 240)
        LogProvider.logger().open("${SceneConfig.TAG} " + String(prefixBytes, Charsets.UTF_8) + eventName + XorCipher.StringDecoder.decodeString(
            byteArrayOf(), 118
        ) + result)

        // The branches use enum ordinals, so reordering AdStatus changes which statuses fire
        // events. Ordinals not listed here dispatch nothing.
        when (result.status.ordinal) {
            3 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatchEvent(
                    Analytics.decode(eventBytes, 101, eventBytes, Charsets.UTF_8),
                    config.label()
                )
            }

            4 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatchEvent(
                    Analytics.decode(eventBytes, 168, eventBytes, Charsets.UTF_8),
                    config.label()
                )
            }

            6 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatchEvent(
                    Analytics.decode(eventBytes, 99, eventBytes, Charsets.UTF_8),
                    config.label()
                )
            }

            // This is the only branch that passes the result's message through config.describe
            // instead of using config.label().
            7 -> {
                val eventBytes = byteArrayOf()
                EventDispatcher.dispatchEvent(
                    Analytics.decode(eventBytes, 158, eventBytes, Charsets.UTF_8),
                    config.describe(
                        result.message
                    )
                )
            }

            else -> {

            }
        }
        // This runs after every branch, including unmatched ordinals, so the wrapped callback sees
        // every status.
        callback.accept(result.status)
    }
}
