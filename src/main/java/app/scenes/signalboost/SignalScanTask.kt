package app.scenes.signalboost

import app.adapt.model.Callback2
import kotlin.coroutines.Continuation

/**
 * The signal boost page's scan run (launched on the boost model's scope): raises the signal figure
 * while the check runs and calls [callback] when it is done ([StartCheckCoroutine]).
 */
class SignalScanTask(
    private val model: SignalBoostViewModel,
    private val callback: Callback2<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend () -> Unit {
    override suspend fun invoke() = StartCheckCoroutine(model, callback).run()
}
