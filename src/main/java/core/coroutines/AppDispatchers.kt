package core.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the junk scan switches to. */
object AppDispatchers {
    val io: CoroutineDispatcher get() = Dispatchers.IO
}
