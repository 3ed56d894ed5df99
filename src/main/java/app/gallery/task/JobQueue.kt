/*
 * Runs submitted jobs one after another on the submitting thread. A job submitted while the loop
 * is draining is queued and then run by that same loop.
 */
package app.gallery.task

import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

class JobQueue {

    private var queue: Queue<Job>? = LinkedBlockingDeque<Job>()
    /**
     * Stays false while a drain loop runs, so nested submissions only enqueue.
     */
    private var ready = true

    public fun submit(job: Job) {
        if (queue?.isEmpty() == true && ready == true) { //当队列为空且当前没有任务在执行时，直接执行该项任务及其间加入的任务
            queue?.offer(job)
            ready = false
            while (true) {
                val item = queue?.poll()
                if (item != null) {
                    // The job's result is ignored.
                    item.doJob()
                } else {
                    break
                }
            }
            ready = true
        } else {
            queue?.offer(job)
        }
    }
}
