/*
 * Handles a stream error for TabNewsFeedFragment: it casts the value to Throwable, logs it with a
 * message through LoggerFactory, reports it to the view through onLoadError(true, error) and then
 * calls start() on the view's binding.
 */
package app.feed.ui

import app.base.core.util.tools.log.LoggerFactory
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2

/**
 * @ClassName      ErrorConsumer
 */
class ErrorConsumer<T> constructor(val view: TabNewsFeedFragment) :
    ooOOoO0_2<Any> {

    override fun accept(throwable: Any) {
        val error = throwable as Throwable
        // Decode the obfuscated log message in place
        val message = byteArrayOf()
        for (index in 24 downTo 1) {
            message[index] = (message[index].toInt() xor message[index - 1].toInt()).toByte()
        }
        message[0] = (message[0].toInt() xor 155).toByte()
        LoggerFactory.logException(error, String(message, Charsets.UTF_8))
        view.onLoadError(true, error)
        val binding = view.binding
        binding.start()
    }
}
