package com.tz.gg.appproxy.props

import java.util.concurrent.atomic.AtomicInteger

/** Counters the console shows: how many times the proxy module was started in this process. */
object ConsoleStats {
    private val starts = AtomicInteger()

    fun startCount(): Int = starts.get()
}
