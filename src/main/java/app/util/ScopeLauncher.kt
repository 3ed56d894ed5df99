/*
 * Starts coroutines in a ViewModel's viewModelScope, which ends when the ViewModel is cleared, and
 * prints any Throwable from the block instead of rethrowing it; launchOn discards the block's
 * result.
 */
package app.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object ScopeLauncher {
    fun launch(viewModel: ViewModel, block: suspend () -> Unit): Job = launchOn(viewModel, block)

    fun <T> launchOn(viewModel: ViewModel, block: suspend () -> T): Job {
        return viewModel.viewModelScope.launch {
            try {
                block.invoke()
            } catch(throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }
}
