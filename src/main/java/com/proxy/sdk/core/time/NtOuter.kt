package com.proxy.sdk.core.time

import app.timesync.NetworkTimeClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The network time, read through the app's time client. */
object NtOuter {

    class Query {
        /** The network time in milliseconds (a Long), asked off the main thread. */
        suspend fun suspendInner(): Any = withContext(Dispatchers.IO) { NetworkTimeClient.fetchNetworkTime() }
    }

    @JvmStatic
    fun ntOuterStr(): Query = Query()
}
