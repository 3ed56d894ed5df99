/*
 * Orders tasks by subtracting priorities, so higher priority values sort first.
 */
package app.task.queue

/**
 * TaskScheduler のキュー内優先順位比較
 * - 優先度降順で比較
 */
object PriorityComparator : Comparator<Task> {
    override fun compare(first: Task, second: Task): Int {
        return second.priority - first.priority
    }
}
