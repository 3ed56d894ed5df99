package lib.core.app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Runs a page's steps one after another. A step is a block that gets a continuation and resumes it
 * when its work is done (from a callback, an observer...); a step resumed with `false` stops the run.
 */
open class StepRunner(val name: String?) {
    private val steps = ArrayList<(Continuation<Any?>) -> Unit>()

    /** Runs when the run starts. */
    var startAction: Runnable? = null

    /** Runs as each step begins (the page shows that it is busy). */
    var loadingAction: Runnable? = null

    /** Runs after the last step. */
    var onComplete: Runnable? = null

    /** Runs when a step stops the run. */
    var onAbort: Runnable? = null

    fun addStep(step: (Continuation<Any?>) -> Unit) {
        steps.add(step)
    }

    /** Runs the steps in order; true if all of them went through. */
    suspend fun run(): Boolean {
        startAction?.run()
        for (step in steps.toList()) {
            loadingAction?.run()
            val result = suspendCoroutine<Any?> { step(it) }
            if (result == false) {
                onAbort?.run()
                return false
            }
        }
        onComplete?.run()
        return true
    }
}
