/*
 * Queues gallery deletions and runs them one at a time, carrying each item's result back to a
 * caller. enqueueItems wraps each entry's folder in a RemoveTask, adds it to pendingQueue and
 * calls processNext. processNext polls one task, records it in currentTask and passes it to
 * removeItem with a RemoveCallback. removeItem runs GalleryRemover; a status with ordinal 1 parks
 * a retry closure in task.onResult, which onActivityResult invokes when request 100 returns.
 * RemoveCallback reports the item or null and then calls processNext again, so the queue advances
 * one task per finished callback.
 */
package app.gallery.remove

import android.content.Context
import app.logging.ActivityLogger
import app.adapt.model.Callback2
import app.adapt.model.FileEntry
import app.gallery.removal.action.GalleryRemover
import app.gallery.removal.action.request.RecycleTask
import app.gallery.removal.action.RecycleTaskParams
import app.gallery.removal.action.target.RemoveTarget
import app.gallery.model.GalleryItem
import app.support.strings.codec.StringBuilderDecoder
import app.support.text.codec.bytes.StringDecoder
import com.vellafen.gallery.bean.GalleryConstants.RemoveStatus
import crypto.text.XorCipher
import java.util.Objects
import java.util.concurrent.LinkedBlockingQueue

/**
 * 文件馆删除管理者
 * 支持队列和批量处理
 */
class RemoveManager {

    // 存放任务的队列
    @JvmField
    val pendingQueue: LinkedBlockingQueue<RemoveTask> = LinkedBlockingQueue<RemoveTask>()
    // 当前任务
    @JvmField
    var currentTask: RemoveTask? = null

    companion object {
        @JvmField
        val DEFAULT_MODE = 0

        init {
            XorCipher.decode(byteArrayOf(), 72)
        }
    }

    /**
     * 获取系统删除权限回调
     *
     * @param requestCode           请求码
     * @param resultCode            结果码
     */
    fun onActivityResult(requestCode: Int, resultCode: Int) {
        // 系统删除请求的requestCode
        if (requestCode == 100) {
            // -1 is Activity.RESULT_OK; any other code, including a cancel, takes the failure
            // branch.
            if (resultCode == -1) {
                ActivityLogger.logError(
                    XorCipher.decode(byteArrayOf(), 62),
                    StringDecoder.decode(
                        byteArrayOf(),
                        94
                    ) + currentTask?.model?.id
                )
                // let returns Unit, so the error log runs only when currentTask is null or its
                // onResult was never set, that is, removeItem did not report status ordinal 1 for
                // it.
                currentTask?.onResult?.let { it(true) } ?: ActivityLogger.logError(
                    XorCipher.decode(byteArrayOf(), 139),
                    StringDecoder.decode(byteArrayOf(), 173)
                )
            } else {
                ActivityLogger.logError(
                    StringDecoder.decode(byteArrayOf(), 97),
                    StringDecoder.decode(
                        byteArrayOf(),
                        86
                    ) + currentTask?.model?.id
                )
                currentTask?.onResult?.let { it(false) } ?: ActivityLogger.logError(
                    XorCipher.decode(byteArrayOf(), 113),
                    XorCipher.decode(byteArrayOf(), 214)
                )
            }
        }
    }


    /**
     * 加入批量队列并开始批量处理
     *
     * @param galleryItems         批量数据的list
     * @param callback           回调
     */
    fun enqueueItems(
        context: Context,
        galleryItems: MutableList<FileEntry>,
        callback: Callback2<GalleryItem?>
    ) {
        // Entries whose folder is null are skipped, so the queue can end up with fewer tasks than
        // galleryItems has entries.
        galleryItems.forEach {
            val galleryItem = it.folder
            if (galleryItem != null) {
                val task = RemoveTask(galleryItem)
                // The queue is unbounded, so add never blocks, and it does not reject a second
                // task with the same model id.
                pendingQueue.add(task)
            }
        }
        // Starts only the head task; the rest are started one by one from RemoveCallback.accept.
        processNext(context, callback)
    }


    /**
     * 移除指定异步任务
     * @param task           对 [GalleryItem] 异步任务的封装类
     * @param callback       回调
     */
    fun removeItem(
        context: Context,
        task: RemoveTask,
        callback: Callback2<Boolean>,
    ) {
        ActivityLogger.logError(
            StringDecoder.decode(
                byteArrayOf(),
                232
            ), XorCipher.decode(
                byteArrayOf(),
                64
            ) + task.model.id
        )
        val model = task.model
        val remover = GalleryRemover()
        // The lambda is the only path by which callback is ever invoked for this task.
        val params = RecycleTaskParams(model, context) { status: RemoveStatus ->
            when (status.ordinal) {
                // Ordinal 0 reports success at once.
                0 -> {
                    ActivityLogger.logError(
                        XorCipher.decode(
                            byteArrayOf(),
                            150
                        ), XorCipher.decode(
                            byteArrayOf(),
                            15
                        )
                    )
                    callback.accept(true)
                }

                // Ordinal 1 does not call callback here; the task waits for onActivityResult to
                // run the closure stored below. Any other ordinal matches no branch, so callback
                // is not called for it.
                1 -> {
                    ActivityLogger.logError(
                        XorCipher.decode(
                            byteArrayOf(),
                            0
                        ), StringDecoder.decode(
                            byteArrayOf(),
                            179
                        )
                    )
                    task.onResult = { stat ->
                        ActivityLogger.logError(
                            XorCipher.decode(
                                byteArrayOf(),
                                244
                            ), StringDecoder.decode(
                                byteArrayOf(),
                                230
                            ) + task.model.id + StringDecoder.decode(
                                byteArrayOf(),
                                250
                            ) + stat
                        )
                        // 获取权限成功
                        if (stat) {
                            // Retries with the same task and callback, so each retry goes through
                            // a new GalleryRemover and the same status handling, including asking
                            // again if ordinal 1 comes back.
                            removeItem(context, task, callback)
                        } else {
                            // 获取权限失败
                            callback.accept(false)
                        }
                    }
                }
            }
        }
        // Only params.model, params.context and params.onStatus reach RecycleTask; the remover
        // itself is created fresh for each call.
        val target = RemoveTarget(params.model)
        remover.execute(RecycleTask(target, params.context, params.onStatus))
    }

    /**
     * 进行批量的异步删除任务
     *
     * @param callback                  回调
     */
    fun processNext(
        context: Context,
        callback: Callback2<GalleryItem?>,
    ) {
        ActivityLogger.logError(
            StringDecoder.decode(
                byteArrayOf(),
                93
            ), StringDecoder.decode(
                byteArrayOf(),
                54
            ) + pendingQueue.size
        )
        if (pendingQueue.isNotEmpty()) {
            // poll already takes the task off the queue. Because equals compares model.id, the
            // later pendingQueue.remove(task) drops one further queued task with the same id, if
            // there is one. For example, with two tasks for id 5 queued, the second is removed
            // without being processed.
            pendingQueue.poll()?.let { task ->
                ActivityLogger.logError(
                    XorCipher.decode(
                        byteArrayOf(),
                        172
                    ), XorCipher.decode(
                        byteArrayOf(),
                        242
                    ) + task.model.id
                )
                // 记录当前任务
                currentTask = task
                // 从队列中移除任务
                pendingQueue.remove(task)
                // T is inferred as Boolean, which matches the Callback2<Boolean> that removeItem
                // expects.
                removeItem(context, task, RemoveCallback(task, this, context, callback))
            }
        }
    }

    /**
     * 删除任务
     *
     * @property model          文件馆数据
     * @property onResult       删除回调（文件删除后后根据是否需要权限进行重试）
     */
    class RemoveTask(
        @JvmField val model: GalleryItem,
        @JvmField var onResult: ((Boolean) -> Unit)? = null,
    ) {
        /**
         * Equality ignores onResult, so two tasks for the same item id are equal even when one
         * holds a retry closure and the other does not.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            val task = other as RemoveTask
            return model.id == task.model.id
        }

        /**
         * Hashes the same id that equals compares, so equal tasks have equal hash codes.
         */
        override fun hashCode(): Int {
            return Objects.hash(model.id)
        }

        /**
         * Appends model and onResult between strings from XorCipher.decode and hands the builder
         * to StringBuilderDecoder.appendAndBuild for the returned text.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(XorCipher.decode(byteArrayOf(), 127)).append(model)
                .append(XorCipher.decode(byteArrayOf(), 233))
                .append(onResult)
            return StringBuilderDecoder.appendAndBuild(byteArrayOf(), 107, builder)
        }
    }

    /**
     * Links a single removeItem result to the batch callback and to the next queued task.
     */
    class RemoveCallback<T>(
        @JvmField val task: RemoveTask,
        @JvmField val manager: RemoveManager,
        @JvmField val context: Context,
        @JvmField val callback: Callback2<GalleryItem?>,
    ) : Callback2<T> {

        override fun accept(t: T) {
            // A null result stays null; a non-null value that is not a Boolean throws
            // ClassCastException here, before the log and before processNext.
            val result = t as Boolean?
            ActivityLogger.logError(
                XorCipher.decode(
                    byteArrayOf(),
                    127
                ), XorCipher.decode(
                    byteArrayOf(),
                    49
                ) + task.model.id + StringDecoder.decode(
                    byteArrayOf(),
                    219
                ) + result
            )

            // The branch depends on StringBuilderDecoder.matches with result: when it holds, the
            // caller receives task.model, otherwise null.
            if (StringBuilderDecoder.matches(byteArrayOf(), 191, result)) {
                callback.accept(task.model)
            } else {
                callback.accept(null)
            }

            // Runs after both outcomes, so a failed item does not stop the batch. On an empty
            // queue processNext only logs, the caller gets no separate completion call, and
            // currentTask keeps the last task.
            manager.processNext(context, callback)
        }
    }
}
