package app.storage2

import android.os.Environment
import java.io.File

/** Public media folders and plain file copies, used when recycled media go back to the gallery. */
object FileUtils {

    /** Folder that restored pictures are written to. */
    fun getStorageDir(): String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).absolutePath

    /** Folder that restored videos are written to. */
    fun getDcimDirectory(): String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath

    fun getFileName(path: String): String = path.substring(path.lastIndexOfAny(charArrayOf('/', '\\')) + 1)

    /** Copies [sourcePath] to [targetPath], making the target's folder; false when the source can't be read. */
    fun copyFile(sourcePath: String, targetPath: String): Boolean {
        val source = File(sourcePath)
        if (!source.isFile) return false
        return try {
            File(targetPath).parentFile?.mkdirs()
            source.copyTo(File(targetPath), overwrite = true)
            true
        } catch (e: Exception) {
            false
        }
    }
}
