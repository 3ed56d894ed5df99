// Dispatchers the network checks switch to.
package app.network.impl

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppDispatchers {
    val Default: CoroutineDispatcher get() = Dispatchers.Default
}
