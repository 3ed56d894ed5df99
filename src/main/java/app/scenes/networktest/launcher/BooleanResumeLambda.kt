/*
 * Turns a one-argument callback into a coroutine resumption, resuming the held continuation
 * successfully with whatever nullable Boolean arrives.
 */
package app.scenes.networktest.launcher

import kotlin.Result
import kotlin.coroutines.Continuation

class BooleanResumeLambda(
    @JvmField val `$co`: Continuation<Boolean?>,
) : (Boolean?) -> Unit {
    override fun invoke(it: Boolean?) {
        `$co`.resumeWith(
            Result.success(
                it,
            ),
        )
    }
}
