/*
 * Turns each state report into a listener event: reportState logs the inputs, labels the code,
 * reuses one of two shared Event objects chosen by the support flag, records the current time for
 * that event's state, then hands the event to every callback in the sink, where it reaches each
 * non-null listener.
 */
package app.restart.device

import app.integration.bridge.Listener
import app.browser.callback.CallbackRegistry
import app.platform.core.services.logging.impl.LoggerFactory
import app.platform.core.services.logging.impl.LoggerFactory.Logger
import app.shared.text.codec.bytes.ByteStringDecoder
import app.tracing.core.api.observer.StateObserver
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2 as Consumer
import protect.strings.XorCipher

public class StateReporter(sink: CallbackRegistry<Listener>) : StateObserver {

    val falseEvent  = Event(1)
    val trueEvent  = Event(2)
    val logger: Logger = LoggerFactory.getLogger(XorCipher.decode(byteArrayOf(), 151))
    val sink : CallbackRegistry<Listener> = sink

    override fun reportState(support: Boolean, code: Int) {
        logger.log(ByteStringDecoder.decode(byteArrayOf(), 158) + support
                + ByteStringDecoder.decode(byteArrayOf(), 63) + code)
        // Codes 1 to 3 each get their own label; any other value, such as 0 or -1, takes the
        // default.
        val event: String = when (code) {
                1 -> XorCipher.decode(byteArrayOf(), 122)
                2 -> ByteStringDecoder.decode(byteArrayOf(), 135)
                3 -> XorCipher.decode(byteArrayOf(), 139)
                else -> XorCipher.decode(byteArrayOf(), 17)
            }
        val ev: Event = if (support) trueEvent else falseEvent
        // The shared event's label is overwritten on every call.
        ev.label = event
        TimestampStore.timestamps.put(ev.state, System.currentTimeMillis())
        sink.forEachCallback(ev)
    }

    class Event(state: Int) : Consumer<Listener> {

        var label: String = ""
        val state: Int = state

        override fun accept(value: Listener?): Unit {
            if (value != null) {
                value.onEvent(label, state)
            }
        }
    }
}
