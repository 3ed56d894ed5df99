/*
 * Wraps a suspend block with loading, idle and error events sent to the view model's event stream.
 */
package app.base.viewmodel.event

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

suspend fun launchCoroutine(scope: BaseViewModel,
            block: suspend CoroutineScope.() -> Unit,
            onError: ((Throwable) -> kotlin.Unit)?, coroutineScope: CoroutineScope) {
    try {
        scope.events.send(LoadingEvent)
        coroutineScope.block()
        scope.events.send(IdleState)
    } catch (ce: CancellationException) {
        onError?.invoke(ce)
    } catch (e: Exception) {
        scope.events.send(MessageState(e.message))
    }
}
