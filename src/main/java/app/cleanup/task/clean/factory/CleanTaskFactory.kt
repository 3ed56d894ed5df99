package app.cleanup.task.clean.factory

import app.cleanup.task.clean.CleanTask
import java.util.concurrent.ConcurrentHashMap

/** Holds the running clean tasks by their limit (2 WeChat, 4 QQ). */
class CleanTaskFactory private constructor() {
    private val taskMap: MutableMap<Int, CleanTask> = ConcurrentHashMap()

    fun getTaskMap(): MutableMap<Int, CleanTask> = taskMap

    companion object {
        private val instance = CleanTaskFactory()

        @JvmStatic
        fun getInstance(): CleanTaskFactory = instance
    }
}
