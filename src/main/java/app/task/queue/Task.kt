/*
 * Holds a named, prioritised task with a Runnable set after construction, a state flag (1 waiting,
 * 2 running) and a sequential id from a shared counter starting at 1.
 */
package app.task.queue

import app.util.text.ByteStringDecoder
import java.util.concurrent.atomic.AtomicInteger

/**
 * 優先度付きタスク。
 *
 * @property name  タスク名（ログ用）
 * @property priority  実行優先度（大きいほど先に実行）
 */
class Task(val name: String, val priority: Int) {
    /** タスクに紐づく Runnable（実行内容） */
    lateinit var action: Runnable

    /**
     * タスク状態:
     * - 1: 実行待ち
     * - 2: 実行中
     */
    var state: Int = 1

    /** 生成順に振られる通し番号 */
    val id: Int = idGenerator.getAndIncrement()

    override fun toString(): String {
        return "{$name:$priority${ByteStringDecoder.decode(byteArrayOf(), 142)}$id:${hashCode()}}"
    }

    /**
     * Equality uses only name and priority, so two tasks differing only in id or state are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Task) return false
        return name == other.name && priority == other.priority
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + priority
    }

    companion object {
        private val idGenerator = AtomicInteger(1)
    }
}
