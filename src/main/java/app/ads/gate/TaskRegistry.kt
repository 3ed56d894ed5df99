package app.ads.gate

import java.util.concurrent.ConcurrentHashMap

/**
 * The app's running tasks by name (e.g. the popup refresh, AdRefresher, which HighlightPopup looks up
 * to show its retry count). Whoever starts a task registers it; [find] gives null for a name nobody
 * registered.
 */
class TaskRegistry private constructor() {

    private val tasks = ConcurrentHashMap<String, Any>()

    fun register(name: String, task: Any) {
        tasks[name] = task
    }

    fun unregister(name: String) {
        tasks.remove(name)
    }

    fun find(name: String): Any? = tasks[name]

    companion object {
        private val shared by lazy { TaskRegistry() }

        @JvmStatic
        fun getInstance(): TaskRegistry = shared
    }
}
