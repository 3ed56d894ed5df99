/*
 * Animates signal strength while ensuring at least 8 seconds pass before reporting true through
 * the callback.
 */
package app.scenes.signalboost

import O0O0O0O.ooO00ooO.o0ooO0OO
import app.adapt.model.Callback2
import app.util.ScopeLauncher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class StartCheckCoroutine(
    private val viewModel: SignalBoostViewModel,
    private val callback: Callback2<Boolean>
) {

    suspend fun run() {
        val startTime = System.currentTimeMillis()
        // Cancelling first keeps repeated runs from stacking loops.
        viewModel.adLoadJob?.cancel()
        viewModel.adLoadJob = ScopeLauncher.launchOn(viewModel) {
            delay(50)
            while (true) {
                // Adds 5 every 50 ms, treating null as 0 and capping at 99, so from 0 it reaches
                // 99 on the twentieth step.
                viewModel.signalStrength.oooOO(
                    minOf(
                        (viewModel.signalStrength.oOo000oo() ?: 0f) + 5f,
                        99f
                    )
                )
                delay(50)
            }
        }

        // Initializes the lazily created repository before switching context
        viewModel.repository.lazyRepo.value
        withContext(o0ooO0OO.oOooooO) {
        }
        val durationTime = System.currentTimeMillis() - startTime
        // After 3000 ms have elapsed it waits the remaining 5000.
        if (durationTime < 8000L) viewModel.waitAdLoadEnd(8000L - durationTime)
        callback.accept(true)
    }
}
