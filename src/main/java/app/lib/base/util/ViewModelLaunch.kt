package app.lib.base.util

import androidx.lifecycle.ViewModel
import app.util.ScopeLauncher
import kotlinx.coroutines.Job

/** Runs [block] on this view model's scope (errors are logged, not thrown). */
fun ViewModel.launchOn(block: suspend () -> Unit): Job = ScopeLauncher.launchOn(this, block)
