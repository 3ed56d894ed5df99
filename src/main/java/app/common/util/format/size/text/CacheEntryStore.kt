package app.common.util.format.size.text

import app.base.lib.utils.file.size.SizeFormatter

/** The size formatter under the name the document list reads it by (CacheEntryStore.instance). */
object CacheEntryStore {
    val instance: CacheEntryStore get() = this

    fun formatValue(size: Long): String = SizeFormatter.formatValue(size)

    fun formatUnit(size: Long): String = SizeFormatter.formatUnit(size)
}
