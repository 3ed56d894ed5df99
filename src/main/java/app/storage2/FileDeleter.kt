package app.storage2

import java.io.File

/**
 * Deletes a file or a whole directory tree, given either a path or a File, and returns whether it
 * succeeded. A null or empty path yields false.
 */
object FileDeleter {

    fun delete(path: String?): Boolean {
        val file = toFileOrNull(path)
        return delete(file)
    }

    fun toFileOrNull(path: String?): File? {
        return if (path.isNullOrEmpty()) null else File(path)
    }

    fun delete(file: File?): Boolean {
        if (file == null) return false  // 参数为空时直接返回失败

        return when {
            file.isDirectory -> deleteRecursively(file)  // 文件夹
            !file.exists() -> true               // 文件不存在视为删除成功
            file.isFile -> file.delete()               // 普通文件
            else -> false                                   // 其他类型
        }
    }

    fun deleteRecursively(dir: File): Boolean {
        // A directory that does not exist counts as already deleted.
        if (!dir.exists()) return true
        if (!dir.isDirectory) return false

        // Stops at the first child that fails to delete and leaves the remaining children in
        // place. A null listing goes straight to deleting dir itself.
        dir.listFiles()?.forEach { child ->
            when {
                child.isFile -> if (!child.delete()) return false
                child.isDirectory -> if (!deleteRecursively(child)) return false
            }
        }
        return dir.delete()
    }
}
