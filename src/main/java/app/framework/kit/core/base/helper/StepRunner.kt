package app.framework.kit.core.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.startCoroutine

/**
 * The step runner ([lib.core.app.base.helper.StepRunner]) with suspending steps: a [Step] ends when
 * its execute returns, false stopping the run; [showProgress] runs once all steps went through,
 * [hideProgress] when a step stopped the run.
 */
class StepRunner(name: String?) : lib.core.app.base.helper.StepRunner(name) {

    interface Step {
        suspend fun execute(): Boolean
    }

    /** The continuation a step hands to the callback that ends it. */
    class StepContinuation(continuation: Continuation<Boolean>) : Continuation<Boolean> by continuation

    fun addStep(step: Step) {
        addStep { continuation -> step::execute.startCoroutine(continuation) }
    }

    var showProgress: Runnable?
        get() = onComplete
        set(value) {
            onComplete = value
        }

    var hideProgress: Runnable?
        get() = onAbort
        set(value) {
            onAbort = value
        }

    suspend fun runSteps(): Boolean = run()
}
