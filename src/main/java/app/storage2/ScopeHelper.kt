/*
 * Runs suspend blocks on one lazily created main-thread scope and logs any exception they throw.
 */
package app.storage2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ScopeHelper {
    val mainScope: CoroutineScope by lazy {
        MainScope()
    }
    fun <T> launch(block: suspend () -> T): Job {
        return mainScope.launch {
            try {
                block()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }
}
