package app.cache.scan

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.adapt.api.util.NameResolver
import app.adapt.model.FileEntry
import app.adapt.model.MenuRow
import app.adapt.record.detail.DetailRecord
import app.base.holder.ComponentHolder
import app.storage2.FileUtils2
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

/**
 * Cache scanner for Android 11 and later, where the folders under Android/data are reached through the
 * storage access framework: a folder tree the user granted (persisted permission) is walked as documents;
 * folders the app can read directly are walked as files.
 */
class DocumentScanner : AbstractCacheScanner() {

    override fun scan(packageRecordMap: Map<String, List<DetailRecord>>, monitorCategory: Int, consumer: Consumer<MenuRow>) {
        if (cancelled.get()) {
            cancelled.set(false)
            return
        }
        running.set(true)
        val root = FileUtils2.getExternalStoragePath()
        if (root.isEmpty()) return
        val context = ComponentHolder.baseAppComponent.context()
        val trees = context.contentResolver.persistedUriPermissions
            .filter { it.isReadPermission }
            .mapNotNull { perm ->
                val id = runCatching { DocumentsContract.getTreeDocumentId(perm.uri) }.getOrNull() ?: return@mapNotNull null
                val doc = DocumentFile.fromTreeUri(context, perm.uri) ?: return@mapNotNull null
                id.substringAfter(':').trim('/') to doc
            }
        for ((packageName, records) in packageRecordMap) {
            if (!running.get()) return
            val entries = ArrayList<FileEntry>()
            var title = ""
            var total = 0L
            for (record in records) {
                if (title.isEmpty()) title = record.title.orEmpty()
                val relative = NameResolver.resolve(record)?.trim('/')?.takeIf { it.isNotEmpty() } ?: continue
                val file = File(root, relative)
                val doc = findInTrees(trees, relative)
                    ?: if (file.exists()) DocumentFile.fromFile(file) else null
                    ?: continue
                val size = sizeOf(doc)
                if (size <= 0) continue
                entries += buildEntry(packageName, record, file.path, size, monitorCategory,
                    doc.uri.takeIf { it.scheme == "content" })
                total += size
            }
            var icon: Drawable? = null
            try {
                icon = context.packageManager.getPackageInfo(packageName, 0).applicationInfo?.loadIcon(context.packageManager)
            } catch (ignored: PackageManager.NameNotFoundException) {
                // not installed: no icon
            }
            consumer.accept(MenuRow(null, title, packageName, icon, total, null, entries, monitorCategory))
        }
    }

    /** The document at [relative] (from the storage root) inside a granted tree, or null. */
    private fun findInTrees(trees: List<Pair<String, DocumentFile>>, relative: String): DocumentFile? {
        for ((treePath, tree) in trees) {
            val rest = when {
                treePath.isEmpty() -> relative
                relative == treePath -> ""
                relative.startsWith("$treePath/") -> relative.substring(treePath.length + 1)
                else -> continue
            }
            var doc: DocumentFile? = tree
            for (part in rest.split('/').filter { it.isNotEmpty() }) {
                doc = doc?.findFile(part)
                if (doc == null) break
            }
            if (doc != null && doc.exists()) return doc
        }
        return null
    }

    private fun sizeOf(doc: DocumentFile): Long =
        if (doc.isDirectory) doc.listFiles().sumOf { sizeOf(it) } else doc.length()
}
