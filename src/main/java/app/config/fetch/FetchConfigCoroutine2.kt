package app.config.fetch

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that hands the fetched config to the session manager.
 */
internal class FetchConfigCoroutine2(
    val response: RemoteConfig,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SessionManager.storeSession(response)
    }
}
