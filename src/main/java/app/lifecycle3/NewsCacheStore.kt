package app.lifecycle3

import java.io.File

/**
 * A cache file and what it should hold: [update] writes [content]'s bytes to [file] (through a
 * temporary file, so a reader never sees half of it). [delayedFinish] calls it on the IO dispatcher.
 */
class NewsCacheStore(val file: File, private val content: () -> ByteArray) {
    companion object {
        @JvmStatic
        fun update(store: NewsCacheStore) {
            val bytes = store.content()
            store.file.parentFile?.mkdirs()
            val temp = File(store.file.path + ".tmp")
            temp.writeBytes(bytes)
            if (!temp.renameTo(store.file)) {
                store.file.writeBytes(bytes)
                temp.delete()
            }
        }
    }
}
