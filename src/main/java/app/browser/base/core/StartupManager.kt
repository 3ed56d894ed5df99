package app.browser.base.core

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/** Runs the process's start-up tasks once: [start] runs those added so far; later ones run as added. */
class StartupManager private constructor() {

    private val started = AtomicBoolean(false)
    private val tasks = CopyOnWriteArrayList<Runnable>()

    fun isStarted(): Boolean = started.get()

    fun add(task: Runnable) {
        if (isStarted()) task.run() else tasks.add(task)
    }

    fun start() {
        if (!started.compareAndSet(false, true)) return
        tasks.forEach { it.run() }
        tasks.clear()
    }

    companion object {
        @JvmField
        val INSTANCE = StartupManager()
    }
}
