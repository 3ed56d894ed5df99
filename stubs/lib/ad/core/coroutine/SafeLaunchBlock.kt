// Stand-in for the ad SDK's coroutine helper (lib.ad.core, not served by any registry): a launch block
// that runs another block and keeps its failure from reaching the scope (handed to onError instead).
package lib.ad.core.coroutine

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class SafeLaunchBlock(
    private val block: suspend (CoroutineScope) -> Unit,
    private val onError: ((Throwable) -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            block(scope)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError?.invoke(e)
        }
    }
}
