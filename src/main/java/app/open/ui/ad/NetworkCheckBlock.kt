package app.open.ui.ad

import app.permission.request.NetworkChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The splash's longest wait: after the checker's timeout (10 s on the first run, 3 s later, none
 * offline) the checker finishes without the cached config.
 */
internal class NetworkCheckBlock(private val checker: NetworkChecker) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(checker.timeoutMillis)
        checker.refresh(NetworkCheckBlock::class.java.simpleName, true)
    }
}
