/*
 * Callback2 that ignores the accepted value and runs onSuccess, decrements the shared
 * AtomicInteger, then runs onComplete.
 */
package app.splash.ui

import app.adapt.model.Callback2
import java.util.concurrent.atomic.AtomicInteger

/**
 * 可运行的完成消费者
 */
class RunnableCompletionConsumer<T>(private val onSuccess: Runnable,
                                    private val latch: AtomicInteger,
                                    private val onComplete: Runnable) : Callback2<T> {

    override fun accept(value: T) {
        onSuccess.run()
        // Sits between the two runnables, so onComplete always sees the already-reduced count.
        latch.decrementAndGet()
        onComplete.run()
    }
}
