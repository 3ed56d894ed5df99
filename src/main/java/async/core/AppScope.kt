package async.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** The app-wide coroutine scope: work launched here outlives the page that starts it; a failed job does not cancel the others. */
object AppScope {
    val instance: CoroutineScope = CoroutineScope(SupervisorJob())
}
