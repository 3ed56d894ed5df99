package app.common.lib.core.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.startCoroutine

/**
 * The step runner ([lib.core.app.base.helper.StepRunner]) as the media clean pages use it: a [Step]
 * is a suspending block (its run or execute) that ends the step when it returns, false stopping the
 * run; add/addStep queue a step, start/run run them in order.
 */
open class StepRunner(name: String?) : lib.core.app.base.helper.StepRunner(name) {

    abstract class Step {
        open suspend fun run(): Boolean = execute()
        open suspend fun execute(): Boolean = run()
    }

    /** The continuation a step hands to the callback that ends it. */
    class StepContinuation(continuation: Continuation<Boolean>) : Continuation<Boolean> by continuation

    fun addStep(step: Step) {
        addStep { continuation -> step::run.startCoroutine(continuation) }
    }

    fun add(step: Step) = addStep(step)

    suspend fun start(): Boolean = run()
}
