package lib.core.app.base.helper

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.yield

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

    /** [onAbort] under the name the plaque page (CompletionSignal) sets it by. */
    var onFailure: Runnable?
        get() = onAbort
        set(value) {
            onAbort = value
        }

    fun addStep(step: (Continuation<Any?>) -> Unit) {
        steps.add(step)
    }

    /**
     * Runs the steps in order; true if all of them went through. The steps begin on the next turn
     * of the caller's dispatcher, so a page that starts its runner while it is being created is set
     * up before its first step.
     */
    suspend fun run(): Boolean {
        yield()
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

    /** [run] under the name the plaque page (CompletionSignal) calls. */
    suspend fun execute(): Boolean = run()
}
