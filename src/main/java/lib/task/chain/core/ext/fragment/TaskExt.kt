package lib.task.chain.core.ext.fragment

import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import lib.base.core.common.app.task.TaskChain

/** Adds a page's step to its task chain; the step ends at once with false if the page has gone. */
object TaskExt {
    @JvmStatic
    fun addTask(owner: Fragment, chain: TaskChain, step: (Continuation<Boolean>) -> Unit) {
        chain.addStep { continuation ->
            if (owner.isAdded && owner.view != null) step(continuation)
            else continuation.resumeWith(Result.success(false))
        }
    }
}
