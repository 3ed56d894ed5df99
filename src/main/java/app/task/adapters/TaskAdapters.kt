package app.task.adapters

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [task] in this owner's scope and hands its result to [success], or its error to [failure]. */
fun <T> LifecycleOwner.launchTask(
    task: suspend () -> T,
    success: (T) -> Unit = {},
    failure: (Throwable) -> Unit = { it.printStackTrace() }
): Job = lifecycleScope.launch {
    val result = try {
        task()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        failure(e)
        return@launch
    }
    success(result)
}
