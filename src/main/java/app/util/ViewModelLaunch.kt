// launchOn as called from inside a view model: runs the block in the view model's scope.
package app.util

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

fun ViewModel.launchOn(block: suspend () -> Unit): Job = ScopeLauncher.launchOn(this, block)
