package app.cache.expiry

import app.cache.debug.DebugFlagStore
import kotlinx.coroutines.CoroutineScope

/**
 * Block run by [ConsoleViewModel] when syncing its data.
 */
internal class SyncDataSuspendLambda(consoleViewModel: ConsoleViewModel) : suspend (CoroutineScope) -> Unit {
    private val viewModel: ConsoleViewModel

    init {
        viewModel = consoleViewModel
    }

    public override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.dialogTask
            .show(DebugFlagStore.isMarkerPresent())
    }
}
