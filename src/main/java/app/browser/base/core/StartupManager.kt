package app.browser.base.core

import java.util.concurrent.atomic.AtomicBoolean

/** The process's start-up switch: [start] marks the process started, once. */
class StartupManager private constructor() {

    private val started = AtomicBoolean(false)

    fun isStarted(): Boolean = started.get()

    fun start() {
        started.set(true)
    }

    companion object {
        @JvmField
        val INSTANCE = StartupManager()
    }
}
