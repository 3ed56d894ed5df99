/*
 * Seeds the request-ID counter with the current time in milliseconds modulo 65535, so it starts
 * between 0 and 65534.
 */
package app.browser.common.ui.intent

import java.util.concurrent.atomic.AtomicInteger

object RequestIdCounterFactory : () -> AtomicInteger {
    override fun invoke(): AtomicInteger {
        val initial = (System.currentTimeMillis() % 65535).toInt()
        return AtomicInteger(initial)
    }
}
