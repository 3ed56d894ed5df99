package clean.tx.actions

import app.cache.lazy.RequestCache
import com.vellafen.module.tx.TxCleanFragment

/**
 * Each call passes the fragment's cleanItems, read at that moment, to the shared RequestCache
 * through setHeaders.
 */
class CleanTrackLambda(private val cleanWarpNode: TxCleanFragment) : Function0<Unit> {
    override fun invoke() {
        RequestCache.instance.setHeaders(2, cleanWarpNode.cleanItems)
    }
}
