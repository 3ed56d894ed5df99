/*
 * Resumes the held continuation with the received Boolean; both branches forward the value
 * unchanged, acting as a plain pass-through.
 */
package app.splash.ui

import app.open.core.callback.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationResultConsumer2<T>(@JvmField val continuation: Continuation<Boolean>) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        if (t) continuation.resume(true)
        else continuation.resume(false)
    }
}
