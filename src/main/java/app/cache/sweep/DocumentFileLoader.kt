package app.cache.sweep

import android.net.Uri
import app.adapt.model.MenuRow
import app.base.holder.ComponentHolder
import app.cache.task.single.CacheTask
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2
import java.io.File

/**
 * The chat app's files reached through the storage access framework (row type 4): those of the granted
 * tree [treeUri] when there is one, else those of the folder [root].
 */
class DocumentFileLoader(
    private val treeUri: Uri? = null,
    private val root: File = DirectoryScan.defaultRoot(),
) : CacheTask() {
    override fun load(consumer: ooOOoO0_2<MenuRow>): Boolean {
        val row = try {
            if (treeUri != null) DirectoryScan.scanTree(ComponentHolder.baseAppComponent.application(), treeUri, 4) else DirectoryScan.scan(root, 4) { true }
        } catch (e: Exception) {
            return false
        }
        consumer.accept(row)
        return true
    }

    override fun delete(row: MenuRow): Boolean =
        DirectoryScan.delete(ComponentHolder.baseAppComponent.application(), row)
}

