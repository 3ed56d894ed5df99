package async.core.main

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The main-thread dispatcher the pages update their views on. */
object MainDispatcherHolder {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main
}
