package app.cache.sweep

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.adapt.model.FileEntry
import app.adapt.model.MenuRow
import app.storage2.FileUtils2
import java.io.File

/**
 * The file scans of a chat-app clean ([app.net.pipeline.ClientFactory]): each walks a folder (or a
 * storage-access tree), keeps the files its filter takes and reports them as one [MenuRow] of [type]
 * whose weight is their total size.
 */
internal object DirectoryScan {
    /** How deep a scan goes below its folder. */
    const val MAX_DEPTH = 4

    /** The folder a scan starts from when none is given: the external storage root. */
    fun defaultRoot(): File = File(FileUtils2.externalStoragePath)

    fun scan(root: File, type: Int, filter: (File) -> Boolean): MenuRow {
        val entries = ArrayList<FileEntry>()
        if (root.path.isNotEmpty() && root.isDirectory) {
            root.walkTopDown().maxDepth(MAX_DEPTH).filter { it.isFile && filter(it) }.forEach { file ->
                entries += FileEntry(
                    type = type,
                    title = file.name,
                    dateAdded = file.lastModified(),
                    size = file.length(),
                    path = file.absolutePath,
                )
            }
        }
        return row(type, entries)
    }

    /** The files of the storage-access tree [treeUri], down to [MAX_DEPTH]. */
    fun scanTree(context: Context, treeUri: Uri, type: Int): MenuRow {
        val entries = ArrayList<FileEntry>()
        fun walk(dir: DocumentFile, depth: Int) {
            dir.listFiles().forEach { doc ->
                if (doc.isDirectory) {
                    if (depth < MAX_DEPTH) walk(doc, depth + 1)
                } else if (doc.isFile) {
                    entries += FileEntry(
                        type = type,
                        title = doc.name ?: "",
                        dateAdded = doc.lastModified(),
                        size = doc.length(),
                        uri = doc.uri,
                    )
                }
            }
        }
        DocumentFile.fromTreeUri(context, treeUri)?.let { walk(it, 1) }
        return row(type, entries)
    }

    private fun row(type: Int, entries: List<FileEntry>): MenuRow =
        MenuRow(type = type, badges = entries, weight = entries.sumOf { it.size })

    /** Deletes the files of [row]; true when every one of them is gone. */
    fun delete(context: Context?, row: MenuRow): Boolean {
        var all = true
        row.badges?.forEach { entry ->
            val gone = if (entry.uri != null && context != null) {
                DocumentFile.fromSingleUri(context, entry.uri)?.delete() ?: false
            } else {
                FileUtils2.delete(entry.path)
            }
            if (!gone) all = false
        }
        return all
    }
}
