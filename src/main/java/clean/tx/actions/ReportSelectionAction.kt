/*
 * Passes the fragment's cleanItems list to the shared RequestCache through setHeaders under the
 * fixed id 4 each time it runs.
 */
package clean.tx.actions

import app.cache.lazy.RequestCache
import com.vellafen.module.tx.TxCleanFragment

class ReportSelectionAction(
    private val fragment: TxCleanFragment
) : () -> Unit {
    override fun invoke() {
        RequestCache.getInstance().setHeaders(
            4,
            fragment.cleanItems
        )
    }
}
