package com.tz.gg.appproxy.online

import app.timesync.NetworkTimeClient

/** The time client is a Kotlin object; its callers here reach it as `NetworkTimeClient.instance`. */
val NetworkTimeClient.instance: NetworkTimeClient get() = this
