package lib.ext.install

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import lib.core.app.base.helper.StepRunner
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Adds steps of a page to its StepRunner. */
object AppInstallChecker {
    /** Adds [step] to [runner]; once [owner] is destroyed the step stops the run instead. */
    @JvmStatic
    fun addStep(owner: LifecycleOwner, runner: StepRunner, step: (Continuation<Any?>) -> Unit) {
        runner.addStep { continuation ->
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                continuation.resume(false)
            } else {
                step(continuation)
            }
        }
    }
}
