package app.cache.sweep

import app.adapt.model.MenuRow
import app.cache.task.single.CacheTask
import oo0O0o00.ooO00ooO.ooO00ooO.oOo000oo.ooOOoO0_2
import java.io.File

/** Files the chat app left in its local folder under [root] (row type 3, next to the images of [FetchPagesTask]). */
class LocalFileScan(private val root: File = DirectoryScan.defaultRoot()) : CacheTask() {
    override fun load(consumer: ooOOoO0_2<MenuRow>): Boolean {
        consumer.accept(DirectoryScan.scan(root, 3) { true })
        return true
    }

    override fun delete(row: MenuRow): Boolean = DirectoryScan.delete(null, row)
}
