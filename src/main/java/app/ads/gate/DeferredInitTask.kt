package app.ads.gate

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import report.error.handler.ErrorReporter

/**
 * The start-up work held back until the app has been in the foreground a while: runs the [tasks]
 * registered so far, off the main thread. Launched as a coroutine block; [continuation] is unused.
 */
class DeferredInitTask(@Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.IO) {
        tasks.forEach {
            try {
                it.run()
            } catch (e: Exception) {
                ErrorReporter.report(it.javaClass.name, e)
            }
        }
    }

    companion object {
        /** Deferred start-up work, added by the modules during start-up. */
        @JvmField
        val tasks = CopyOnWriteArrayList<Runnable>()
    }
}
