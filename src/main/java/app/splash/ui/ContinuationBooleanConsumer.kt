/*
 * Bridges a Callback2 to a coroutine: each accept resumes the wrapped continuation with the
 * received value.
 */
package app.splash.ui

import app.adapt.model.Callback2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 布尔改变消费者处理
 */
class ContinuationBooleanConsumer<T>(private val continuation: Continuation<T>) : Callback2<T> {

    override fun accept(value: T) {
        continuation.resume(value)
    }
}
