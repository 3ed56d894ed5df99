/*
 * File helpers that return the public DCIM path, take the name after the last slash or backslash,
 * and copy one file's bytes to another path.
 */
package app.storage2

import android.os.Environment
import android.util.Log
import app.common.codec.strings.TextDecoder
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.math.max

object FolderEntry {
    fun getDCIMDirectory(): String {
        val rgbFiles = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        return rgbFiles.absolutePath

    }

    fun getFileName(filePath: String): String {
        // Taking the larger of the two indexes handles either separator. With no separator, -1 + 1
        // gives 0 and the whole string is returned. For example, "a/b\c.jpg" yields "c.jpg".
        val slashIndex = max(filePath.lastIndexOf('/'), filePath.lastIndexOf('\\'))
        return filePath.substring(slashIndex + 1)
    }

    fun copyFile(source: String, destination: String): Boolean {
        return try {
            val sourceFile = File(source)
            // A missing, non-regular or unreadable source returns false before any destination
            // stream is opened.
            if (!sourceFile.exists() || !sourceFile.isFile || !sourceFile.canRead()) {
                return false
            }

            // use closes both streams even when an exception is thrown. FileOutputStream truncates
            // a destination that already exists.
            FileInputStream(source).use { inputStream ->
                FileOutputStream(destination).use { outputStream ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    while (true) {
                        bytesRead = inputStream.read(buffer)
                        if (-1 == bytesRead) {
                            break
                        }
                        outputStream.write(buffer, 0, bytesRead)
                    }
                    outputStream.flush()
                }
            }
            true
        } catch (e: Exception) {
            Log.d(TextDecoder.decode(byteArrayOf(),54), TextDecoder.decode(
                byteArrayOf(),41) + e.message)
            false
        }
    }

}
