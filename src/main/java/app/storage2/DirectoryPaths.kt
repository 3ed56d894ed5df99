/*
 * Builds storage directory paths by joining the root directory from Consumer.fragment with the
 * folder name from DirectoryConfigHolder. Each getter recomputes its path on every read and
 * creates any missing directories. It then returns the path with a decoded suffix appended. Both
 * getters touch the file system, so reading them has side effects.
 */
package app.storage2

import app.common.text.builders.StringBuilders
import app.config.storage.path.holder.DirectoryConfigHolder
import lib.strings.StringDecoder
import java.io.File

object DirectoryPaths {
    init {
        StringDecoder.decodeString(byteArrayOf(),85)
    }

    val subDirectory: String
        get() {

            val subDir = DirectoryConfigHolder.getFolderName()
            val mainDir = Consumer.fragment.getRootDir()
            // An empty root leaves dir empty, so the result is only the decoded suffix.
            val dir = if (mainDir.isNotEmpty()) {
                val builder = StringBuilders.newBuilder(mainDir).append(
                    File.separatorChar
                ).append(subDir).append(File.separatorChar)
                StringBuilders.appendDecoded(byteArrayOf(),186, builder)
            } else {
                ""
            }
            val path = File(dir)
            // mkdirs also creates any missing parent directories before the suffix is added.
            if (!path.exists()) {
                path.mkdirs()
            }
            return StringBuilders.appendDecodedSuffix(byteArrayOf(),249, StringBuilders.newBuilder(dir))
        }

    val appDirectory: String
        get() {

            val subDir = DirectoryConfigHolder.getFolderName()
            val mainDir = Consumer.fragment.getRootDir()
            val builder = StringBuilders.newBuilder(
                if (mainDir.isNotEmpty()) {
                    StringBuilders
                        .newBuilder(mainDir)
                        .append(File.separatorChar)
                        .append(subDir)
                        .toString()
                } else {
                    ""
                }
            )
            val dir = StringBuilders.appendDecoded(byteArrayOf(),159, builder)
            val path = File(dir)

            if (!path.exists()) {
                path.mkdirs()
            }
            return StringBuilders.appendDecodedSuffix(byteArrayOf(),202, StringBuilders.newBuilder(dir))
    }

}
