/*
 * Lazily created singleton that passes each entry on to the sink its Holder currently holds.
 * Entries are dropped while enabled is false or when no sink is set.
 */
package app.log.core

import app.sdk.core.base.Holder
import runtime.cipher.XorCipher

class Logger : Holder<LogSink>(), LogSink {

    var enabled = true

    override fun log(level: Int, tag: String, message: String, throwable: Throwable?) {
        if (!enabled) return
        value?.log(level, tag, message, throwable)

    }

    companion object {
            private val lazyInstance: Lazy<Logger> = lazy { Logger() }
            fun getInstance(): Logger = lazyInstance.value

            init {
                // Result is not used.
                XorCipher.decode(byteArrayOf(), 61)
            }
    }
}
