package app.splash.viewmodel

import kotlin.coroutines.Continuation

/** The splash wait: runs [SplashViewModel.loadTimeout] for [timeoutMillis] (the progress bar follows it). */
class LoadTimeoutSuspendLambda(
    @JvmField val viewModel: SplashViewModel,
    @JvmField val timeoutMillis: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.loadTimeout(timeoutMillis)
    }
}
