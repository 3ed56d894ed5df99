package com.mc.cpyr.lib_common.network

/** The network state the games check before a round. */
typealias NetworkMonitor = app.work.NetworkUpdateScheduler
