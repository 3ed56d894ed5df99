/*
 * Hands a callback's Boolean to a suspended coroutine by resuming the held continuation with that
 * value.
 */
package app.splash.ui

import app.open.core.callback.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationBooleanConsumer2<T>(@JvmField val continuation: Continuation<Boolean>) : Consumer<Boolean> {

    override fun accept(t: Boolean) {
        continuation.resume(t)
    }
}
