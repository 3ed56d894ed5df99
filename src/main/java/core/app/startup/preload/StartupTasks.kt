package core.app.startup.preload

/** The work that the main screen starts in the background once it is up ([loader]). */
object StartupTasks {

    val loader = Loader()

    class Loader {
        private val tasks = mutableListOf<suspend () -> Unit>()
        private var loaded = false

        fun add(task: suspend () -> Unit) = synchronized(tasks) { tasks.add(task) }

        /** Runs each added task once; a failing task does not stop the others. */
        suspend fun load() {
            val todo = synchronized(tasks) {
                if (loaded) return
                loaded = true
                tasks.toList()
            }
            todo.forEach { runCatching { it() } }
        }
    }
}
