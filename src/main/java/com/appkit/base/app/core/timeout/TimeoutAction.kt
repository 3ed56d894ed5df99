package com.appkit.base.app.core.timeout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Waits [timeoutMillis], then runs [onTimeout] unless [state] was marked finished first
 * (it marks it finished itself when it fires).
 */
class TimeoutAction(
    @JvmField val holder: ScopeHolder,
    @JvmField val timeoutMillis: Long,
    @JvmField val state: ScopeHolder.TimeoutHolder,
    @JvmField val onTimeout: Runnable,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(timeoutMillis)
        if (state.finished.compareAndSet(false, true)) {
            onTimeout.run()
        }
    }
}
