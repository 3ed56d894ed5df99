package app.cleanup.task.clean

import androidx.lifecycle.MutableLiveData
import app.cleanup.task.data.CleanEntry
import app.cleanup.tx.event.ScanEvent
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Scans one app's folder and cleans what it found. Each file counts under an item type (2 pictures,
 * 3 videos, 4 other files); after a scan or a clean the size of each item is posted as a [ScanEvent]
 * and the found entries go to [observer] and the callback.
 */
class CleanTask(
    val limit: Int,
    val folder: File,
    private val callback: (List<CleanEntry>) -> Unit
) {
    val observer = MutableLiveData<List<CleanEntry>>()
    val entries: MutableList<CleanEntry> = CopyOnWriteArrayList()

    fun start() {
        Thread({ scan() }, "clean-task-$limit").start()
    }

    fun scan(): List<CleanEntry> {
        entries.clear()
        if (folder.isDirectory) {
            folder.walkTopDown().filter { it.isFile }.forEach {
                entries.add(CleanEntry(type = typeOf(it), path = it.absolutePath, size = it.length()))
            }
        }
        publish()
        return entries.toList()
    }

    /** Deletes the found files and empty folders under [folder]; returns the bytes freed. */
    fun clean(): Long {
        var freed = 0L
        entries.forEach {
            val file = File(it.path)
            if (file.delete()) freed += it.size
        }
        entries.clear()
        if (folder.isDirectory) {
            folder.walkBottomUp().filter { it != folder && it.isDirectory && it.list().isNullOrEmpty() }.forEach { it.delete() }
        }
        publish()
        return freed
    }

    fun totalSize(): Long = entries.sumOf { it.size }

    private fun publish() {
        val list = entries.toList()
        ITEM_TYPES.forEach { type ->
            EventBus.getDefault().post(ScanEvent(type, list.filter { it.type == type }.sumOf { it.size }))
        }
        observer.postValue(list)
        callback(list)
    }

    companion object {
        val ITEM_TYPES = intArrayOf(2, 3, 4)
        private val PICTURES = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")
        private val VIDEOS = setOf("mp4", "3gp", "mov", "avi", "mkv", "webm")

        fun typeOf(file: File): Int {
            val ext = file.extension.lowercase()
            return when (ext) {
                in PICTURES -> 2
                in VIDEOS -> 3
                else -> 4
            }
        }
    }
}
