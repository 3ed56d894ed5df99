package app.cache.sweep

import app.adapt.model.MenuRow
import app.cache.task.single.CacheTask
import app.storage2.FileUtils2
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2
import java.io.File

/** Files received through the chat app under [root]: documents and archives (row type 2). */
class RemoteFileScan(private val root: File = DirectoryScan.defaultRoot()) : CacheTask() {
    override fun load(consumer: ooOOoO0_2<MenuRow>): Boolean {
        consumer.accept(DirectoryScan.scan(root, 2) { FileUtils2.isDocumentFile(it.name) || FileUtils2.isArchiveFile(it.name) })
        return true
    }

    override fun delete(row: MenuRow): Boolean = DirectoryScan.delete(null, row)
}
