package app.base.lib.android.task.core

/** A unit of start-up work; [start] begins it, the task reports its end through its own callbacks. */
abstract class BaseTask {
    abstract fun start()
}
