/*
 * Runs queued tasks in priority order. enqueue adds a task under a lock and dispatches the queue
 * head, and removeById drops a task and dispatches the new head. dispatch runs a waiting task at
 * once by setting state 2 and calling its action, unless a queued task outranks it. Priority-1
 * tasks first go to the main-looper handler with a 150 ms delay, and handleMessage passes them
 * back to dispatch. Tasks stay in the queue after running until removeById takes them out.
 */
package app.task.queue

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.common.logging.LoggerFactory
import app.common.logging.core.Logger
import app.lifecycle2.MainThreadHandler
import app.util.text.ByteStringDecoder
import java.util.PriorityQueue
import util.strings.StringDecoder

/**
 * 優先度付きタスクをメインスレッドで順に実行する非同期タスクスケジューラ。
 *
 * 【このスケジューラの核心】
 * 1. priority値が高いほど先に実行
 * 2. PriorityQueueが自動で優先度順に並べ、先頭（最高優先度）から処理
 * 3. より高い優先度のタスクがキューにある間は実行しない（強制キャンセル禁止）
 * 4. priorityが1のタスクはハンドラ経由で150ms遅延して実行
 */
object TaskScheduler : Handler.Callback {

    private const val MSG_RUN_TASK = 1

    /** 実行待ちでないタスクへのディスパッチを試みた回数 */
    private var activeCount: Int = 0

    val LOG_TAG: String = decodeBytes(byteArrayOf(), 100)

    val logger: Logger = LoggerFactory.getLogger(decodeBytes(byteArrayOf(), 228))

    /**
     * Capacity 5 is only the starting size. The comparator keeps the highest priority at the head,
     * and equal priorities have no fixed order.
     */
    val queue: PriorityQueue<Task> by lazy { PriorityQueue(5, PriorityComparator) }

    val handler: Handler by lazy { MainThreadHandler(TaskScheduler, Looper.getMainLooper()) }

    override fun handleMessage(message: Message): Boolean {
        if (message.what == MSG_RUN_TASK) {
            logger.debug("${decodeBytes(byteArrayOf(), 209)}${message.obj}")
            dispatch(message.obj as Task, true)
        }
        // Returns true for every message, including ones with other what codes.
        return true
    }

    fun removeById(id: Int) {
        val iterator: MutableIterator<Task> = queue.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next()
            if (task.id != id) {
                continue
            }
            logger.debug("${decodeBytes(byteArrayOf(), 186)}$task")
            iterator.remove()
            break
        }
        logger.debug("${decodeBytes(byteArrayOf(), 133)} $id")
        // The new head is dispatched whether or not a task matched, so the queue keeps moving.
        val next: Task? = queue.peek()
        if (next != null) {
            TaskScheduler.dispatch(next, false)
        }
    }

    fun enqueue(task: Task) {
        logger.debug("${decodeBytes(byteArrayOf(), 0)}$task")
        synchronized(this) {
            TaskScheduler.queue.add(task)
        }
        val next: Task? = queue.peek()
        if (next != null) {
            TaskScheduler.dispatch(next, false)
        }
    }

    fun dispatch(task: Task, fromDelayed: Boolean) {
        if (task.state != 1) {
            // A task that has run stays at the head, so later dispatches of it land here. From 0,
            // four calls raise the count to 4, and the fifth removes the task. The count goes back
            // to 0 only when a waiting task is dispatched.
            if (activeCount > 3) {
                logger.debug(ByteStringDecoder.decode(byteArrayOf(), 54))
                removeById(task.id)
            } else {
                activeCount++
            }
            logger.debug(
                "${decodeBytes(byteArrayOf(), 184)} $task${StringDecoder.decode(byteArrayOf(), 131)}$activeCount"
            )
            return
        }
        activeCount = 0
        // Example: a priority-1 task that is enqueued directly gets 150 ms. When its message comes
        // back through handleMessage, fromDelayed is true and the delay is 0.
        val delay = if (fromDelayed || task.priority != 1) 0L else 150L
        logger.debug("${decodeBytes(byteArrayOf(), 212)},$task${decodeBytes(byteArrayOf(), 206)}$delay")
        if (delay == 0L) {
            // The task is held back, not removed. This matters for delayed tasks, which may no
            // longer be the head when their message arrives.
            val hasHigher = queue.any { it.priority > task.priority }
            if (hasHigher) {
                logger.debug("${decodeBytes(byteArrayOf(), 212)} ${task.name} ${decodeBytes(byteArrayOf(), 56)}")
                return
            }
            logger.debug(
                "${StringDecoder.decode(byteArrayOf(), 243)}${task.state}${StringDecoder.decode(byteArrayOf(), 8)}$task"
            )
            if (task.state == 1) {
                logger.info("$task${ByteStringDecoder.decode(byteArrayOf(), 54)}")
                // State is set before run(), so a dispatch made during the action sees this task
                // as running.
                task.state = 2
                task.action.run()
            }
            return
        }
        // 遅延実行のためハンドラへ送る
        val message: Message = handler.obtainMessage(MSG_RUN_TASK)
        message.obj = task
        handler.sendMessageDelayed(message, delay)
    }

    /** 連鎖XORで符号化されたバイト列を文字列に戻す */
    private fun decodeBytes(bytes: ByteArray, key: Int): String {
        // The loop runs from high to low so that each byte is XORed with its predecessor before
        // that predecessor is decoded. Example: [5, 6] with key 1 gives 6^5=3, then 5^1=4, so [4,
        // 3]. The array passed in is changed in place.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
