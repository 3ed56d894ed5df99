/*
 * Turns each AdResult into one EventCallback call. It casts the value, logs the status, copies the
 * request's flags into the shared AdState, logs them, and then picks a callback from the status
 * ordinal. Because the flags are stored before dispatch, a callback that reads AdState.flags sees
 * this event's value. A value that is not an AdResult, or data that is not an AdRequest, throws
 * ClassCastException.
 */
package app.ad.loader

import app.common.text.codec.impl.StringDecoder
import app.framework.lib.core.util.log.LoggerFactory
import app.adapt.model.Callback2
import app.ad.model.card.AdResult
import ad.slot.model.AdRequest
import support.text.XorCipher

class EventConsumer<T>(
    private val callback: EventCallback
) : Callback2<Any?> {

    override fun accept(value: Any?) {
        val event = value as AdResult<*>
        val logger = LoggerFactory.getLogger(XorCipher.decode(byteArrayOf(), 74))
        logger.info("${StringDecoder.decode(byteArrayOf(), 8)}${event.status}]")
        val msg = (event.data as AdRequest).flags
        AdState.flags = msg
        val logger2 = LoggerFactory.getLogger(XorCipher.decode(byteArrayOf(), 74))
        logger2.info("${XorCipher.decode(byteArrayOf(), 10)}${AdState.flags}]")
        // Callbacks are chosen by the position of the status constant
        when (event.status.ordinal){
            // Ordinals 1 and 3 both reach onLoadSuccess, and an ordinal above 7 triggers no
            // callback.
            0->callback.onEmpty()
            1->callback.onLoadSuccess()
            2->callback.onLoading()
            3->callback.onLoadSuccess()
            4->callback.onClick()
            5->callback.onReset()
            6->callback.onClose()
            7->callback.onError(XorCipher.decode(byteArrayOf(), 201))
        }
    }

}
