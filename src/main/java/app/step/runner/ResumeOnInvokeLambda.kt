/*
 * Resumes the given continuation with true whenever invoked, ignoring its integer argument.
 */
package app.step.runner

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeOnInvokelambda(
    private val continuation : Continuation<Boolean>
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        continuation.resume(true)
    }
}
