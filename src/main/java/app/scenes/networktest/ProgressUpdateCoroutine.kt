package app.scenes.networktest

import kotlinx.coroutines.delay

/**
 * Sets the progress to 100 after a short delay
 */
suspend fun ProgressUpdateCoroutine(
    viewModel: NetworkTestViewModel,
): Boolean {
    delay(200)
    viewModel.progress.post(100f)
    return true
}
