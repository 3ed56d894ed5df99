package common.scope

import kotlinx.coroutines.CoroutineScope

/** The app-wide coroutine scope under this package's name: async.core.AppScope's scope. */
object AppScope : CoroutineScope by async.core.AppScope.instance
