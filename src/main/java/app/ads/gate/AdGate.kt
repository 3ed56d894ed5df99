package app.ads.gate

import java.util.concurrent.atomic.AtomicLong

/**
 * When the lock-screen page was last shown ([lastShowTime]) and the fragment host page last opened
 * ([lastRequestTime]), in epoch millis; 0 while the page is not open. app.sdk.lifecycle.ActivityTracker keeps them.
 */
class AdGate private constructor() {
    val lastShowTime = AtomicLong(0L)
    val lastRequestTime = AtomicLong(0L)

    /** The gate's times. */
    fun verify(): AdGate = this

    companion object {
        val instance = AdGate()
    }
}
