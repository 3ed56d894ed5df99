package base.storage

import java.io.File

/** Deletes the stored copies of recycled media. */
object CacheEntryStore {

    /** Deletes the file or folder at [path]; true when nothing is left there. */
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        if (!file.exists()) return true
        return if (file.isDirectory) file.deleteRecursively() else file.delete()
    }
}
