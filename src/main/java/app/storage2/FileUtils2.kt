/*
 * Path helpers for files on shared storage. The is*File checks compare a path's ending, ignoring
 * case, against decoded suffixes. delete, deleteRecursively and getDirSize walk the file tree
 * depth-first. externalStoragePath and cacheDir return an empty string when storage is
 * unavailable, so callers check for emptiness rather than null.
 */
package app.storage2

import android.os.Environment
import app.text.builder.runtime.StringBuilderDecoder
import app.text.codec.runtime.StringDecoder
import security.strings.XorCipher
import java.io.File

object FileUtils2 {
    fun getAppDirectory(packageName: String): String {
        // Builds a path of the form decoded segment, separator, decoded segment, separator,
        // package name, separator, and StringBuilderDecoder then produces the final string from
        // it.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 121)).append(File.separatorChar)
            .append(StringDecoder.decode(byteArrayOf(), 104)).append(File.separatorChar).append(packageName).append(File.separatorChar)
        return StringBuilderDecoder.decodeInto(byteArrayOf(), 252, builder)
    }
    fun isTextFile(path: String): Boolean {
        // The match is a plain suffix test with case ignored, so only the ending counts and the
        // rest of the path is not checked.
        return path.endsWith(XorCipher.decrypt(byteArrayOf(), 51),true)

    }
    fun isDocumentFile(path: String): Boolean {
        // Returns true as soon as any one of the decoded suffixes matches, checked in order with
        // case ignored.
        return ((path.endsWith(StringDecoder.decode(byteArrayOf(), 58), true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 153), true)
                || path.endsWith(XorCipher.decrypt(byteArrayOf(), 122), true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 90),true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 132),true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 37),true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 123),true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 108),true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 248),true)))

    }
    fun isArchiveFile(path: String): Boolean {
        return path.endsWith(XorCipher.decrypt(byteArrayOf(), 61),true)

    }
    fun isImageFile(path: String): Boolean {
        return (path.endsWith(XorCipher.decrypt(byteArrayOf(), 218),true)
                || path.endsWith(XorCipher.decrypt(byteArrayOf(), 236),true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 187),true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 159),true))

    }
    fun isAudioFile(path: String): Boolean {
        return (path.endsWith(StringDecoder.decode(byteArrayOf(), 195),true)
                || path.endsWith(StringDecoder.decode(byteArrayOf(), 245),true)
                || path.endsWith(XorCipher.decrypt(byteArrayOf(), 244),true)
                || path.endsWith(XorCipher.decrypt(byteArrayOf(), 43),true))
    }
    fun delete(filepath: String?): Boolean {
        // A null or empty path becomes a null File through toFile, so this returns false for it.
        return delete(toFile(filepath))

    }
    val externalStoragePath: String
        get() {
            var file = ""
            // Reports the storage root only when the current storage state equals the decoded
            // value; in every other state the path stays empty.
            if (Environment.getExternalStorageState() == XorCipher.decrypt(byteArrayOf(), 120)) {
                val dir = Environment.getExternalStorageDirectory()
                file = dir.absolutePath
            }
            return file
        }

    val cacheDir: String
        get() {
            val externalStorage = externalStoragePath
            var file = ""
            // An empty storage path means the cache path cannot be built, so the empty string is
            // passed on unchanged.
            if (externalStorage.isNotEmpty()) {
                val builder = StringBuilderDecoder.builderOf(externalStorage).append(File.separatorChar)
                    .append(XorCipher.decrypt(byteArrayOf(), 207))
                    .append(File.separatorChar)
                file = StringBuilderDecoder.decodeAndBuild(byteArrayOf(), 36, builder)
            }
            return file
        }

     fun delete(file: File?): Boolean {
        if (file == null) {
            return false
        }

        // Directories are checked first because File.delete cannot remove a directory that still
        // has children.
        if (file.isDirectory()) {
            return deleteRecursively(file)
        } else if (!file.exists()) {
            // A path that does not exist counts as already deleted.
            return true
        } else {
            // Anything that exists but is neither a directory nor a regular file is reported as
            // not deleted.
            return file.isFile() && file.delete()
        }
    }
    fun deleteRecursively(file: File): Boolean {
        if (!file.exists()) {
            return true
        }

        if (!file.isDirectory()) {
            return false
        }

        val files = file.listFiles()

        // listFiles returns null on an I/O error, so that case falls through to deleting the
        // directory itself, and that delete then fails if the directory still has children.
        if (files != null && files.size > 0) {
            for (child in files) {
                if (child.isFile()) {
                    if (!child.delete()) {
                        // Stops at the first child that cannot be removed, so the children handled
                        // before it stay deleted.
                        return false
                    }
                } else if (child.isDirectory()) {
                    if (!deleteRecursively(child)) {
                        return false
                    }
                }
            }
        }

        // Runs only after every child is gone.
        return file.delete()
    }




    fun getDirSize(file: File): Long {
        // A missing path and a plain file both count as size 0 here.
        if (!file.exists() || !file.isDirectory()) {
            return 0
        }

        var size: Long = 0
        val files = file.listFiles()

        if (files == null || files.size == 0) {
            return size
        }

        for (item in files) {
            if (item.isDirectory()) {
                // Adds up the lengths of nested files, for example two 10-byte files in a
                // subdirectory add 20.
                size += getDirSize(item)
            }
            else {
                size += item.length()
            }
        }

        return size
    }

     fun toFile(filePath: String?): File? {
        if (filePath != null && filePath.isNotEmpty()) {
            return File(filePath)
        } else {
            return null
        }
    }

}
