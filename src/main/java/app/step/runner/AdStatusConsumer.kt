package app.step.runner

import app.adapt.model.Consumer
import app.cache.debug.EventDispatcher
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class AdStatusConsumer(private val continuation: Continuation<Boolean>) : Consumer<Any?> {
    override fun accept(adStatus: Any?) {
        // Handle ad status change
        val status: AdStatus? = adStatus as AdStatus?
        if (status != null) {
            when (status.ordinal) {
                3 -> {
                    // decode the message in place: each byte is chained with the one before it
                    val bytes = byteArrayOf()
                    var i = 15
                    while (i >= 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        i--
                    }
                    bytes[0] = (bytes[0].toInt() xor 122).toByte()
                    EventDispatcher.dispatch(String(bytes, Charsets.UTF_8))
                }
                4 -> {
                    // decode the message in place: each byte is chained with the one before it
                    val bytes = byteArrayOf()
                    var i = 16
                    while (i >= 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        i--
                    }
                    bytes[0] = (bytes[0].toInt() xor 176).toByte()
                    EventDispatcher.dispatch(String(bytes, Charsets.UTF_8))
                }
                6, 7 -> {
                    // Resume the waiting coroutine
                    continuation.resume(true)
                }
            }
        }
    }
}
